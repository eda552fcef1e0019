/*
 * Binds the details_sku_recycler_item layout: a RelativeLayout root with an inner RelativeLayout
 * and two TextViews for price and title. Callers get a binding either through inflate, which
 * builds the tree and hands it to bind, or through bind on an existing tree. bind checks layout,
 * price and title in that order and builds the binding only when all three are found, so its
 * public fields are never null.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class DetailsSkuRecyclerItemBinding implements ViewBinding {
    /**
     * rootView and detailsSkuRecyclerItemLayout are separate views of the same class: the root is
     * the top view, and the other is a child found by id beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout detailsSkuRecyclerItemLayout;

    @NonNull
    public final TextView detailsSkuRecyclerItemPrice;

    @NonNull
    public final TextView detailsSkuRecyclerItemTitle;

    private DetailsSkuRecyclerItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout detailsSkuRecyclerItemLayout, @NonNull TextView detailsSkuRecyclerItemPrice,
            @NonNull TextView detailsSkuRecyclerItemTitle) {
        this.rootView = rootView;
        this.detailsSkuRecyclerItemLayout = detailsSkuRecyclerItemLayout;
        this.detailsSkuRecyclerItemPrice = detailsSkuRecyclerItemPrice;
        this.detailsSkuRecyclerItemTitle = detailsSkuRecyclerItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsSkuRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsSkuRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the item's own root; a parent that is given
        // still supplies LayoutParams, and attaching happens only through addView with a non-null
        // parent.
        View root = inflater.inflate(R.layout.details_sku_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsSkuRecyclerItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the error.
        int id;
        // Example: a layout lacking only the title view passes the first two lookups, breaks at
        // the third, and the exception names details_sku_recycler_item_title.
        missingId: {
            id = R.id.details_sku_recycler_item_layout;
            RelativeLayout detailsSkuRecyclerItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsSkuRecyclerItemLayout == null) {
                break missingId;
            }

            id = R.id.details_sku_recycler_item_price;
            TextView detailsSkuRecyclerItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (detailsSkuRecyclerItemPrice == null) {
                break missingId;
            }

            id = R.id.details_sku_recycler_item_title;
            TextView detailsSkuRecyclerItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsSkuRecyclerItemTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a different root type throws ClassCastException.
            return new DetailsSkuRecyclerItemBinding((RelativeLayout) rootView, detailsSkuRecyclerItemLayout,
                    detailsSkuRecyclerItemPrice, detailsSkuRecyclerItemTitle);
        }
        // The resource name is looked up only on the failure path, after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
