/*
 * Binds the views of a single item in the home script list: a ConstraintLayout root holding a
 * cover image, title, price, total-order text and a bottom RelativeLayout. inflate produces the
 * tree, and bind resolves the five children by id. The result is a binding whose public fields let
 * callers fill the item without further lookups. When a parent is given to inflate, the root takes
 * layout params from it whether or not it is attached.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ArkHomeScriptListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout homeScriptItemBottomLayout;

    @NonNull
    public final ImageView homeScriptItemCover;

    @NonNull
    public final TextView homeScriptItemPrice;

    @NonNull
    public final TextView homeScriptItemTitle;

    @NonNull
    public final TextView homeScriptItemTotalOrder;

    private ArkHomeScriptListItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull RelativeLayout homeScriptItemBottomLayout,
                                               @NonNull ImageView homeScriptItemCover,
                                               @NonNull TextView homeScriptItemPrice,
                                               @NonNull TextView homeScriptItemTitle,
                                               @NonNull TextView homeScriptItemTotalOrder) {
        this.rootView = rootView;
        this.homeScriptItemBottomLayout = homeScriptItemBottomLayout;
        this.homeScriptItemCover = homeScriptItemCover;
        this.homeScriptItemPrice = homeScriptItemPrice;
        this.homeScriptItemTitle = homeScriptItemTitle;
        this.homeScriptItemTotalOrder = homeScriptItemTotalOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArkHomeScriptListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArkHomeScriptListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false means root is this layout's ConstraintLayout even when a
        // parent is given; that is the view bind must cast.
        View root = inflater.inflate(R.layout.ark_home_script_list_item_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null; otherwise NullPointerException
            // is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArkHomeScriptListItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each nested check continues only if the previous view was found. Any null jumps out of
        // this labeled block to the throw, with id still set to the view that was missing.
        missingId:
        {
            id = R.id.home_script_item_bottom_layout;
            RelativeLayout homeScriptItemBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeScriptItemBottomLayout != null) {
                id = R.id.home_script_item_cover;
                ImageView homeScriptItemCover = ViewBindings.findChildViewById(rootView, id);
                if (homeScriptItemCover != null) {
                    id = R.id.home_script_item_price;
                    TextView homeScriptItemPrice = ViewBindings.findChildViewById(rootView, id);
                    if (homeScriptItemPrice != null) {
                        id = R.id.home_script_item_title;
                        TextView homeScriptItemTitle = ViewBindings.findChildViewById(rootView, id);
                        if (homeScriptItemTitle != null) {
                            id = R.id.home_script_item_total_order;
                            TextView homeScriptItemTotalOrder = ViewBindings.findChildViewById(rootView, id);
                            if (homeScriptItemTotalOrder != null) {
                                // Reached only when all five views exist; the root cast fails with
                                // ClassCastException if the root is not a ConstraintLayout.
                                return new ArkHomeScriptListItemLayoutBinding((ConstraintLayout) rootView, homeScriptItemBottomLayout, homeScriptItemCover, homeScriptItemPrice, homeScriptItemTitle, homeScriptItemTotalOrder);
                            }
                        }
                    }
                }
            }
        }
        // The message includes the resource name of the first missing id. For example, if the
        // price view is absent, the text ends with the name of home_script_item_price, and the
        // title and total-order views are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
