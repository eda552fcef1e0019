/*
 * Binds the dialog_code_generate layout, a LinearLayout root holding one RecyclerView, options.
 * inflate builds the tree and calls bind, which returns a binding when options is found and throws
 * with the id's name when it is not.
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

public final class DialogCodeGenerateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView options;

    private DialogCodeGenerateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView options) {
        this.rootView = rootView;
        this.options = options;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCodeGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCodeGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so this layout's root is returned and bound; when
        // attachToParent is true, addView attaches it and parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_code_generate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCodeGenerateBinding bind(@NonNull View rootView) {
        // A single required child needs no labeled block; this one lookup decides the outcome.
        int id = R.id.options;
        RecyclerView options = ViewBindings.findChildViewById(rootView, id);
        if (options != null) {
            return new DialogCodeGenerateBinding((LinearLayout) rootView, options);
        }
        // getResourceName gives the id in package:id/options form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
