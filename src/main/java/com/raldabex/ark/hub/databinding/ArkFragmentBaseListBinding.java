/*
 * Wraps a layout whose root is itself a ToTopRecyclerView, so callers get it through a typed field
 * instead of a lookup. inflate builds the tree and hands it to bind, which casts the root and
 * stores it twice: as the private root and as baseFragmentToTop, the same object.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.framework.base.ToTopRecyclerView;

public final class ArkFragmentBaseListBinding implements ViewBinding {
    @NonNull
    private final ToTopRecyclerView rootView;

    @NonNull
    public final ToTopRecyclerView baseFragmentToTop;

    private ArkFragmentBaseListBinding(@NonNull ToTopRecyclerView rootView,
                                       @NonNull ToTopRecyclerView baseFragmentToTop) {
        this.rootView = rootView;
        this.baseFragmentToTop = baseFragmentToTop;
    }

    @Override
    @NonNull
    public ToTopRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ArkFragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArkFragmentBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout root rather than the parent, so
        // bind always receives the recycler view; attaching is done by hand below.
        View root = inflater.inflate(R.layout.ark_fragment_base_list, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArkFragmentBaseListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class makes this cast throw ClassCastException.
        ToTopRecyclerView baseFragmentToTop = (ToTopRecyclerView) rootView;

        return new ArkFragmentBaseListBinding((ToTopRecyclerView) rootView, baseFragmentToTop);
    }
}
