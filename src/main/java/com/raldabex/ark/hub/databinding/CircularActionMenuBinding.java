/*
 * Binds the circular_action_menu layout, whose root view is a CircularActionMenu holding five
 * ImageViews: layoutInspect, record, scriptList, settings and stopAllScripts. Both inflate
 * variants build the tree and pass it to bind. bind looks the five ids up in that order and
 * returns a binding only when all are present; otherwise it throws an exception naming the first
 * missing id. getRoot returns the CircularActionMenu with its own type, so callers need no cast.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.floating.CircularActionMenu;

public final class CircularActionMenuBinding implements ViewBinding {
    @NonNull
    private final CircularActionMenu rootView;

    @NonNull
    public final ImageView layoutInspect;

    @NonNull
    public final ImageView record;

    @NonNull
    public final ImageView scriptList;

    @NonNull
    public final ImageView settings;

    @NonNull
    public final ImageView stopAllScripts;

    private CircularActionMenuBinding(@NonNull CircularActionMenu rootView, @NonNull ImageView layoutInspect,
            @NonNull ImageView record, @NonNull ImageView scriptList, @NonNull ImageView settings,
            @NonNull ImageView stopAllScripts) {
        this.rootView = rootView;
        this.layoutInspect = layoutInspect;
        this.record = record;
        this.scriptList = scriptList;
        this.settings = settings;
        this.stopAllScripts = stopAllScripts;
    }

    @Override
    @NonNull
    public CircularActionMenu getRoot() {
        return rootView;
    }

    @NonNull
    public static CircularActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CircularActionMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so root is the menu view rather than parent; the
        // optional addView below does the attaching and requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.circular_action_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CircularActionMenuBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the error.
        int id;
        // Example: if record and settings were both absent, the layoutInspect lookup passes,
        // record fails, and the error names record; settings is never checked.
        missingId: {
            id = R.id.layout_inspect;
            ImageView layoutInspect = ViewBindings.findChildViewById(rootView, id);
            if (layoutInspect == null) {
                break missingId;
            }

            id = R.id.record;
            ImageView record = ViewBindings.findChildViewById(rootView, id);
            if (record == null) {
                break missingId;
            }

            id = R.id.script_list;
            ImageView scriptList = ViewBindings.findChildViewById(rootView, id);
            if (scriptList == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.stop_all_scripts;
            ImageView stopAllScripts = ViewBindings.findChildViewById(rootView, id);
            if (stopAllScripts == null) {
                break missingId;
            }

            // Only reached with all five views found; the root cast throws ClassCastException when
            // the layout's top view is not a CircularActionMenu.
            return new CircularActionMenuBinding((CircularActionMenu) rootView, layoutInspect, record, scriptList,
                    settings, stopAllScripts);
        }
        // Resolved only on failure, turning the int id into its package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
