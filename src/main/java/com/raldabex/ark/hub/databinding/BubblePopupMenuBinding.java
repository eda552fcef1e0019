/*
 * Binds the bubble_popup_menu layout: a LinearLayout root holding a RecyclerView named list and a
 * plain View named littleTriangle. inflate builds the tree and hands it to bind. bind finds both
 * children by id and returns a binding only when both exist; otherwise it throws with the missing
 * id's resource name.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class BubblePopupMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    /**
     * Typed as a plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View littleTriangle;

    private BubblePopupMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull View littleTriangle) {
        this.rootView = rootView;
        this.list = list;
        this.littleTriangle = littleTriangle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BubblePopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BubblePopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the layout root, not parent, is returned and passed to bind;
        // when attachToParent is true, addView below attaches it, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.bubble_popup_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubblePopupMenuBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the error.
        int id;
        // list is checked first, so if both children are missing the error names list.
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.little_triangle;
            View littleTriangle = ViewBindings.findChildViewById(rootView, id);
            if (littleTriangle == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's top view
            // has another type.
            return new BubblePopupMenuBinding((LinearLayout) rootView, list, littleTriangle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
