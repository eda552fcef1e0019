/*
 * Binds the bubble_popup_menu_item layout, whose LinearLayout root carries one TextView, option.
 * Callers either inflate it, which routes through bind, or bind an existing tree; bind returns a
 * binding only when option is found.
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

public final class BubblePopupMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView option;

    private BubblePopupMenuItemBinding(@NonNull LinearLayout rootView, @NonNull TextView option) {
        this.rootView = rootView;
        this.option = option;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BubblePopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BubblePopupMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the item root itself is returned; addView attaches it afterwards
        // only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.bubble_popup_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubblePopupMenuItemBinding bind(@NonNull View rootView) {
        // With one child there is no labeled block: a single lookup decides between returning the
        // binding and throwing.
        int id = R.id.option;
        TextView option = ViewBindings.findChildViewById(rootView, id);
        if (option != null) {
            return new BubblePopupMenuItemBinding((LinearLayout) rootView, option);
        }
        // Turns the int id into its package:id/option resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
