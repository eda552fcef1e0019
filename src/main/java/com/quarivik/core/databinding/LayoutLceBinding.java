package com.quarivik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.R;

public final class LayoutLceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BadNetworkViewBinding badNetworkView;

    @NonNull
    public final LoadErrorViewBinding loadErrorView;

    @NonNull
    public final NoContentViewBinding noContentView;

    private LayoutLceBinding(@NonNull FrameLayout rootView,
            @NonNull BadNetworkViewBinding badNetworkView,
            @NonNull LoadErrorViewBinding loadErrorView,
            @NonNull NoContentViewBinding noContentView) {
        this.rootView = rootView;
        this.badNetworkView = badNetworkView;
        this.loadErrorView = loadErrorView;
        this.noContentView = noContentView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. addView below attaches, and only when requested.
        View root = inflater.inflate(R.layout.layout_lce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching. When a view is missing, id still names that
        // view, and the message after the block reports it.
        missingId: {
            id = R.id.badNetworkView;
            View badNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (badNetworkView != null) {
                // Nested bind() calls can throw on their own, for example LoadErrorViewBinding
                // when its text view is absent.
                BadNetworkViewBinding binding_badNetworkView = BadNetworkViewBinding.bind(badNetworkView);
                id = R.id.loadErrorView;
                View loadErrorView = ViewBindings.findChildViewById(rootView, id);
                if (loadErrorView != null) {
                    LoadErrorViewBinding binding_loadErrorView = LoadErrorViewBinding.bind(loadErrorView);
                    id = R.id.noContentView;
                    View noContentView = ViewBindings.findChildViewById(rootView, id);
                    if (noContentView != null) {
                        NoContentViewBinding binding_noContentView = NoContentViewBinding.bind(noContentView);
                        // All three included views were found. The root must be a FrameLayout or
                        // the cast throws ClassCastException.
                        return new LayoutLceBinding((FrameLayout) rootView, binding_badNetworkView, binding_loadErrorView, binding_noContentView);
                    }
                    break missingId;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
