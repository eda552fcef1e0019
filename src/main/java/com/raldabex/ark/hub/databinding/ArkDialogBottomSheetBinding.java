/*
 * Wraps the bottom sheet dialog layout, a LinearLayout root holding rows for browser, collect,
 * copy, dynamic, reload and share actions, plus a cancel text. inflate builds the tree and hands
 * its root to bind. bind resolves every required child in a fixed order: image views first, then
 * row layouts, then text views. The first missing one stops the search and is reported by resource
 * name in a NullPointerException. Once all are found, the views are passed to the private
 * constructor and exposed as public final fields for callers to fill and wire up.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ArkDialogBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The six image views, one per action, are each found by their own id. They are independent of
     * the matching text views.
     */
    public final ImageView bottomDialogIvBrowser;

    public final ImageView bottomDialogIvCollect;

    public final ImageView bottomDialogIvCopy;

    public final ImageView bottomDialogIvDynamic;

    public final ImageView bottomDialogIvReload;

    public final ImageView bottomDialogIvShare;

    /**
     * Each action also has a LinearLayout row wrapping its image and text. These rows are the six
     * layouts looked up by bottomDialogLl ids.
     */
    public final LinearLayout bottomDialogLlBrowser;

    public final LinearLayout bottomDialogLlCollect;

    public final LinearLayout bottomDialogLlCopy;

    public final LinearLayout bottomDialogLlDynamic;

    public final LinearLayout bottomDialogLlReload;

    public final LinearLayout bottomDialogLlShare;

    /**
     * This field is the root layout itself, reached by casting rather than by an id lookup. So it
     * always holds the same object as getRoot.
     */
    public final LinearLayout bottomDialogRv;

    public final TextView bottomDialogTvBrowser;

    /**
     * The cancel text has no matching image or row field. It is the only text view outside the six
     * action groups.
     */
    public final TextView bottomDialogTvCancel;

    public final TextView bottomDialogTvCollect;

    public final TextView bottomDialogTvCopy;

    public final TextView bottomDialogTvDynamic;

    public final TextView bottomDialogTvReload;

    public final TextView bottomDialogTvShare;

    /**
     * The parameter order here must match the argument order in bind exactly. Several neighbouring
     * parameters share a type, so a swap would still compile and silently bind the wrong views.
     */
    private ArkDialogBottomSheetBinding(
            LinearLayout rootView,
            ImageView bottomDialogIvBrowser,
            ImageView bottomDialogIvCollect,
            ImageView bottomDialogIvCopy,
            ImageView bottomDialogIvDynamic,
            ImageView bottomDialogIvReload,
            ImageView bottomDialogIvShare,
            LinearLayout bottomDialogLlBrowser,
            LinearLayout bottomDialogLlCollect,
            LinearLayout bottomDialogLlCopy,
            LinearLayout bottomDialogLlDynamic,
            LinearLayout bottomDialogLlReload,
            LinearLayout bottomDialogLlShare,
            LinearLayout bottomDialogRv,
            TextView bottomDialogTvBrowser,
            TextView bottomDialogTvCancel,
            TextView bottomDialogTvCollect,
            TextView bottomDialogTvCopy,
            TextView bottomDialogTvDynamic,
            TextView bottomDialogTvReload,
            TextView bottomDialogTvShare) {
        this.rootView = rootView;
        this.bottomDialogIvBrowser = bottomDialogIvBrowser;
        this.bottomDialogIvCollect = bottomDialogIvCollect;
        this.bottomDialogIvCopy = bottomDialogIvCopy;
        this.bottomDialogIvDynamic = bottomDialogIvDynamic;
        this.bottomDialogIvReload = bottomDialogIvReload;
        this.bottomDialogIvShare = bottomDialogIvShare;
        this.bottomDialogLlBrowser = bottomDialogLlBrowser;
        this.bottomDialogLlCollect = bottomDialogLlCollect;
        this.bottomDialogLlCopy = bottomDialogLlCopy;
        this.bottomDialogLlDynamic = bottomDialogLlDynamic;
        this.bottomDialogLlReload = bottomDialogLlReload;
        this.bottomDialogLlShare = bottomDialogLlShare;
        this.bottomDialogRv = bottomDialogRv;
        this.bottomDialogTvBrowser = bottomDialogTvBrowser;
        this.bottomDialogTvCancel = bottomDialogTvCancel;
        this.bottomDialogTvCollect = bottomDialogTvCollect;
        this.bottomDialogTvCopy = bottomDialogTvCopy;
        this.bottomDialogTvDynamic = bottomDialogTvDynamic;
        this.bottomDialogTvReload = bottomDialogTvReload;
        this.bottomDialogTvShare = bottomDialogTvShare;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ArkDialogBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. A parent passed with attachToParent false only provides layout parameters during
     * inflation.
     */
    public static ArkDialogBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.ark_dialog_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArkDialogBottomSheetBinding bind(View rootView) {
        int id;
        // Twenty lookups share this one labeled block, and each writes id before searching. Any
        // null result breaks out with id naming the view that failed. For example, if
        // bottomDialogLlCopy is missing, the exception names it even when every text view is
        // missing as well, because those lookups never run.
        missingId: {
            id = R.id.bottomDialogIvBrowser;
            ImageView bottomDialogIvBrowser = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogIvBrowser == null) {
                break missingId;
            }

            id = R.id.bottomDialogIvCollect;
            ImageView bottomDialogIvCollect = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogIvCollect == null) {
                break missingId;
            }

            id = R.id.bottomDialogIvCopy;
            ImageView bottomDialogIvCopy = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogIvCopy == null) {
                break missingId;
            }

            id = R.id.bottomDialogIvDynamic;
            ImageView bottomDialogIvDynamic = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogIvDynamic == null) {
                break missingId;
            }

            id = R.id.bottomDialogIvReload;
            ImageView bottomDialogIvReload = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogIvReload == null) {
                break missingId;
            }

            id = R.id.bottomDialogIvShare;
            ImageView bottomDialogIvShare = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogIvShare == null) {
                break missingId;
            }

            id = R.id.bottomDialogLlBrowser;
            LinearLayout bottomDialogLlBrowser = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogLlBrowser == null) {
                break missingId;
            }

            id = R.id.bottomDialogLlCollect;
            LinearLayout bottomDialogLlCollect = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogLlCollect == null) {
                break missingId;
            }

            id = R.id.bottomDialogLlCopy;
            LinearLayout bottomDialogLlCopy = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogLlCopy == null) {
                break missingId;
            }

            id = R.id.bottomDialogLlDynamic;
            LinearLayout bottomDialogLlDynamic = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogLlDynamic == null) {
                break missingId;
            }

            id = R.id.bottomDialogLlReload;
            LinearLayout bottomDialogLlReload = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogLlReload == null) {
                break missingId;
            }

            id = R.id.bottomDialogLlShare;
            LinearLayout bottomDialogLlShare = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogLlShare == null) {
                break missingId;
            }

            // No id lookup happens here, so id keeps its last value. A root that is not a
            // LinearLayout throws ClassCastException at this cast instead of the missing-view
            // exception.
            LinearLayout bottomDialogRv = (LinearLayout) rootView;

            id = R.id.bottomDialogTvBrowser;
            TextView bottomDialogTvBrowser = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogTvBrowser == null) {
                break missingId;
            }

            // The cancel text is looked up among the action texts in the same fixed order. Its
            // absence therefore aborts the bind like any other required view.
            id = R.id.bottomDialogTvCancel;
            TextView bottomDialogTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogTvCancel == null) {
                break missingId;
            }

            id = R.id.bottomDialogTvCollect;
            TextView bottomDialogTvCollect = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogTvCollect == null) {
                break missingId;
            }

            id = R.id.bottomDialogTvCopy;
            TextView bottomDialogTvCopy = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogTvCopy == null) {
                break missingId;
            }

            id = R.id.bottomDialogTvDynamic;
            TextView bottomDialogTvDynamic = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogTvDynamic == null) {
                break missingId;
            }

            id = R.id.bottomDialogTvReload;
            TextView bottomDialogTvReload = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogTvReload == null) {
                break missingId;
            }

            id = R.id.bottomDialogTvShare;
            TextView bottomDialogTvShare = ViewBindings.findChildViewById(rootView, id);
            if (bottomDialogTvShare == null) {
                break missingId;
            }

            // The casts and lookups above guarantee that every argument is non-null when this line
            // is reached. The root is cast a second time for the rootView parameter, and that
            // value is the same object as bottomDialogRv.
            return new ArkDialogBottomSheetBinding((LinearLayout) rootView, bottomDialogIvBrowser,
                    bottomDialogIvCollect, bottomDialogIvCopy, bottomDialogIvDynamic, bottomDialogIvReload,
                    bottomDialogIvShare, bottomDialogLlBrowser, bottomDialogLlCollect, bottomDialogLlCopy,
                    bottomDialogLlDynamic, bottomDialogLlReload, bottomDialogLlShare, bottomDialogRv,
                    bottomDialogTvBrowser, bottomDialogTvCancel, bottomDialogTvCollect, bottomDialogTvCopy,
                    bottomDialogTvDynamic, bottomDialogTvReload, bottomDialogTvShare);
        }
        // getResourceName maps the failing integer id to its package:type/entry name, so the
        // message identifies the exact view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
