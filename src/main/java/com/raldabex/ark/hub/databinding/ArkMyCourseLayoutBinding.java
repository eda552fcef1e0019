/*
 * Binds a layout whose only view is its root, a ToTopRecyclerView, reached through both getRoot
 * and myCourseRecyclerView, which refer to the same object. inflate creates the view, and bind
 * performs a null check and a cast with no id lookups.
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

public final class ArkMyCourseLayoutBinding implements ViewBinding {
    @NonNull
    private final ToTopRecyclerView rootView;

    @NonNull
    public final ToTopRecyclerView myCourseRecyclerView;

    private ArkMyCourseLayoutBinding(@NonNull ToTopRecyclerView rootView,
                                     @NonNull ToTopRecyclerView myCourseRecyclerView) {
        this.rootView = rootView;
        this.myCourseRecyclerView = myCourseRecyclerView;
    }

    @Override
    @NonNull
    public ToTopRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ArkMyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArkMyCourseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the recycler view as the returned root; a true attachToParent
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.ark_my_course_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArkMyCourseLayoutBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null view is caught here with a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ToTopRecyclerView myCourseRecyclerView = (ToTopRecyclerView) rootView;

        return new ArkMyCourseLayoutBinding((ToTopRecyclerView) rootView, myCourseRecyclerView);
    }
}
