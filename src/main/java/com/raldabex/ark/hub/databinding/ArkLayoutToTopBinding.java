/*
 * Binds a FrameLayout layout that combines an image view, a RecyclerView and a SmartRefreshLayout.
 * inflate creates the tree, and bind fetches the three children by id in a fixed order. It builds
 * the binding only when every one is found; otherwise it throws with the name of the first one
 * missing.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ArkLayoutToTopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView toTopIvClick;

    @NonNull
    public final RecyclerView toTopRecycleView;

    @NonNull
    public final SmartRefreshLayout toTopSmartRefreshLayout;

    private ArkLayoutToTopBinding(@NonNull FrameLayout rootView,
                                  @NonNull ImageView toTopIvClick,
                                  @NonNull RecyclerView toTopRecycleView,
                                  @NonNull SmartRefreshLayout toTopSmartRefreshLayout) {
        this.rootView = rootView;
        this.toTopIvClick = toTopIvClick;
        this.toTopRecycleView = toTopRecycleView;
        this.toTopSmartRefreshLayout = toTopSmartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArkLayoutToTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArkLayoutToTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view at the layout root; attaching, if requested, happens next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.ark_layout_to_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArkLayoutToTopBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup so that, after a null result breaks out of the chain, it
        // still names that view. If toTopIvClick is absent, toTopRecycleView and
        // toTopSmartRefreshLayout are not looked up.
        missingId:
        {
            id = R.id.toTopIvClick;
            ImageView toTopIvClick = ViewBindings.findChildViewById(rootView, id);
            if (toTopIvClick != null) {
                id = R.id.toTopRecycleView;
                RecyclerView toTopRecycleView = ViewBindings.findChildViewById(rootView, id);
                if (toTopRecycleView != null) {
                    id = R.id.toTopSmartRefreshLayout;
                    SmartRefreshLayout toTopSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (toTopSmartRefreshLayout != null) {
                        // The cast requires the root to be a FrameLayout; another root type throws
                        // ClassCastException.
                        return new ArkLayoutToTopBinding((FrameLayout) rootView, toTopIvClick, toTopRecycleView, toTopSmartRefreshLayout);
                    }
                }
            }
        }
        // getResourceName fills in the full name of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
