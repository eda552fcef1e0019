/*
 * Wraps the progress dialog layout, a LinearLayout root with one message text view. inflate
 * creates the tree and passes it to bind. bind requires that text view and throws a
 * NullPointerException naming its id when it is absent.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ArkDialogProgressBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView dialogMessage;

    private ArkDialogProgressBinding(LinearLayout rootView, TextView dialogMessage) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ArkDialogProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArkDialogProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is told not to attach, so a non-null parent only supplies layout
        // parameters. With attachToParent true, the root is added by hand and parent must not be
        // null.
        View root = inflater.inflate(R.layout.ark_dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArkDialogProgressBinding bind(View rootView) {
        // With only one required child, no labeled block is needed. The id is checked once and
        // reused directly in the error path.
        TextView dialogMessage = ViewBindings.findChildViewById(rootView, R.id.dialogMessage);
        if (dialogMessage == null) {
            // This runs only when the message view is absent. getResourceName turns the id into a
            // readable name for the exception text.
            String missingId = rootView.getResources().getResourceName(R.id.dialogMessage);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast rather than searched for. A root of any other type throws
        // ClassCastException here, after the message view has already been found.
        return new ArkDialogProgressBinding((LinearLayout) rootView, dialogMessage);
    }
}
