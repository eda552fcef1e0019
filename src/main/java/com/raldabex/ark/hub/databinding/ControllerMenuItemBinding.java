/*
 * Binds the controller_menu_item layout, a LinearLayout root holding a FloatingActionButton
 * (menuItemBtn) and a TextView (menuItemTxt). inflate builds the tree and routes it through bind.
 * bind looks up the button first and the text second, and returns a binding only when both exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldabex.ark.hub.R;

public final class ControllerMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FloatingActionButton menuItemBtn;

    @NonNull
    public final TextView menuItemTxt;

    private ControllerMenuItemBinding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton menuItemBtn,
            @NonNull TextView menuItemTxt) {
        this.rootView = rootView;
        this.menuItemBtn = menuItemBtn;
        this.menuItemTxt = menuItemTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControllerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControllerMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation, so the item root is what comes back; addView attaches it
        // afterwards only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.controller_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControllerMenuItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the error.
        int id;
        // If only menu_item_txt is missing, the button lookup passes and the break leaves id set
        // to menu_item_txt, so that is the name reported.
        missingId: {
            id = R.id.menu_item_btn;
            FloatingActionButton menuItemBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuItemBtn == null) {
                break missingId;
            }

            id = R.id.menu_item_txt;
            TextView menuItemTxt = ViewBindings.findChildViewById(rootView, id);
            if (menuItemTxt == null) {
                break missingId;
            }

            // Both children were found; the root must be a LinearLayout for this cast to succeed.
            return new ControllerMenuItemBinding((LinearLayout) rootView, menuItemBtn, menuItemTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
