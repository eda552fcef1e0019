/*
 * Wraps the device list item layout, whose root is a ConstraintLayout, with no child views bound.
 * inflate builds the view and bind wraps it, checking only that the root exists and has the
 * expected type.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raldabex.ark.hub.R;

public final class ArkDeviceListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ArkDeviceListItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ArkDeviceListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArkDeviceListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The root is never attached by the inflater itself. When attachToParent is true it is
        // added through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ark_device_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null view throws NullPointerException with the message rootView. A root that is not a
     * ConstraintLayout fails the cast with ClassCastException.
     */
    public static ArkDeviceListItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ArkDeviceListItemBinding((ConstraintLayout) rootView);
    }
}
