/*
 * Binds the dialog_code_generate_option_group layout: a LinearLayout root with an ImageView icon
 * and a TextView title. Both inflate methods build the tree and call bind. bind checks icon, then
 * title, and builds the binding only when both are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class DialogCodeGenerateOptionGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private DialogCodeGenerateOptionGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCodeGenerateOptionGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCodeGenerateOptionGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the group's own root is returned to bind; addView attaches it
        // only on request, and a non-null parent is then required.
        View root = inflater.inflate(R.layout.dialog_code_generate_option_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCodeGenerateOptionGroupBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the error.
        int id;
        // Example: with icon present and title absent, id is left at R.id.title when the block is
        // exited, and that name goes into the error.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; otherwise it throws
            // ClassCastException.
            return new DialogCodeGenerateOptionGroupBinding((LinearLayout) rootView, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
