/*
 * Binds the circular_action_view layout: a LinearLayout root with one RoundedImageView, icon.
 * inflate creates the tree and calls bind, which either finds icon and builds the binding or
 * throws with the id's name.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.raldabex.ark.hub.R;

public final class CircularActionViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView icon;

    private CircularActionViewBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CircularActionViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircularActionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root, which bind
        // expects; attaching to parent happens only through addView, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.circular_action_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircularActionViewBinding bind(@NonNull View rootView) {
        int id = R.id.icon;
        // If the view under this id is not a RoundedImageView, the assignment throws
        // ClassCastException rather than yielding null.
        RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            // The root is cast to LinearLayout; a root of any other type throws
            // ClassCastException.
            return new CircularActionViewBinding((LinearLayout) rootView, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
