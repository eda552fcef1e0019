package com.quarivik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarivik.core.R;

public final class BadNetworkViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout badNetworkRootView;

    private BadNetworkViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout badNetworkRootView) {
        this.rootView = rootView;
        this.badNetworkRootView = badNetworkRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BadNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The addView below does the attaching when
        // asked, so the view is never added twice.
        View root = inflater.inflate(R.layout.bad_network_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BadNetworkViewBinding bind(@NonNull View rootView) {
        // A null argument fails here with the message "rootView" rather than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is badNetworkRootView, so both fields hold the same LinearLayout and no
        // child lookup is done.
        LinearLayout badNetworkRootView = (LinearLayout) rootView;

        return new BadNetworkViewBinding((LinearLayout) rootView, badNetworkRootView);
    }
}
