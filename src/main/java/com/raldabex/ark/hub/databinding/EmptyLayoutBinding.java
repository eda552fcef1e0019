/*
 * Wraps the empty_layout layout, whose FrameLayout root has no bound children, so the binding
 * exposes only getRoot. inflate builds the view and passes it to bind, which just checks the root
 * for null and casts it.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldabex.ark.hub.R;

public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private EmptyLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached by the inflater, so the FrameLayout itself is returned; addView attaches it
        // on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        // With no children to look up, bind fails in only two ways: a null root, reported by this
        // named exception, or a root that is not a FrameLayout, which fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new EmptyLayoutBinding((FrameLayout) rootView);
    }
}
