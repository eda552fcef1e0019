/*
 * Binds the dialog_code_generate_option layout: a LinearLayout root holding a CheckBoxCompat and a
 * TextView title. inflate builds the tree and routes it through bind. bind looks up checkbox
 * before title and returns a binding only when both exist; otherwise it throws with the first id
 * not found.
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

import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.ui.widget.CheckBoxCompat;

public final class DialogCodeGenerateOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBoxCompat checkbox;

    @NonNull
    public final TextView title;

    private DialogCodeGenerateOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxCompat checkbox,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCodeGenerateOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCodeGenerateOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns this row's root rather than parent; the optional addView then
        // attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_code_generate_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCodeGenerateOptionBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the error.
        int id;
        // If both are missing, checkbox is reported, since its failed lookup breaks out before
        // title is tried.
        missingId: {
            id = R.id.checkbox;
            CheckBoxCompat checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.title;
            // R.id.title is also used by the option group layout; the lookup searches only under
            // this rootView, so the two do not clash.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type throws ClassCastException.
            return new DialogCodeGenerateOptionBinding((LinearLayout) rootView, checkbox, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
