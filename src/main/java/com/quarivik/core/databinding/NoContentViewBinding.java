package com.quarivik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.R;

public final class NoContentViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noContentText;

    private NoContentViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView noContentText) {
        this.rootView = rootView;
        this.noContentText = noContentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens once, by addView below.
        View root = inflater.inflate(R.layout.no_content_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoContentViewBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out means noContentText was not found. The code after the block converts its id
        // to a resource name for the exception message.
        missingId: {
            id = R.id.noContentText;
            TextView noContentText = ViewBindings.findChildViewById(rootView, id);
            if (noContentText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type throws
            // ClassCastException here.
            return new NoContentViewBinding((LinearLayout) rootView, noContentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
