package com.quarivik.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.R;

public final class LayoutTitleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final TextView txtLeft;

    @NonNull
    public final TextView txtRight;

    @NonNull
    public final TextView txtTitle;

    private LayoutTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
            @NonNull ImageView imgRight, @NonNull TextView txtLeft, @NonNull TextView txtRight,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.txtLeft = txtLeft;
        this.txtRight = txtRight;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated unattached and gets default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params. Attachment is left to addView below.
        View root = inflater.inflate(R.layout.layout_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order: imgBack, imgRight, txtLeft, txtRight, txtTitle. The first
        // missing view ends the search. Because id was set just before that lookup, the exception
        // names only that view, even if later ones are also missing.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack != null) {
                id = R.id.imgRight;
                ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
                if (imgRight != null) {
                    id = R.id.txtLeft;
                    TextView txtLeft = ViewBindings.findChildViewById(rootView, id);
                    if (txtLeft != null) {
                        id = R.id.txtRight;
                        TextView txtRight = ViewBindings.findChildViewById(rootView, id);
                        if (txtRight != null) {
                            id = R.id.txtTitle;
                            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
                            if (txtTitle != null) {
                                // All five views were found. The root must be a FrameLayout or the
                                // cast throws ClassCastException.
                                return new LayoutTitleBinding((FrameLayout) rootView, imgBack,
                                        imgRight, txtLeft, txtRight, txtTitle);
                            }
                            break missingId;
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
