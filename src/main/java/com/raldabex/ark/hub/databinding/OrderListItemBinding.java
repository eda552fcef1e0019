/*
 * Binds order_list_item, a ConstraintLayout row with ten children, including a cover image in a
 * card, title, sku, price, unit, payment and shipment state texts, and renew and customer-service
 * containers. bind looks up each snake_case id and stores it in the matching camelCase field. It
 * stops at the first absent id, throwing a NullPointerException with that id's resource name. Only
 * when all ten exist does it build the binding, so every public field is non-null afterwards.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.order_list_btn_renew; each field in this class takes its snake_case id,
   * turned into camelCase.
   */
  @NonNull
  public final LinearLayout orderListBtnRenew;

  @NonNull
  public final AppCompatImageView orderListCover;

  @NonNull
  public final LinearLayout orderListCustomerService;

  @NonNull
  public final CardView orderListImageCard;

  /**
   * A plain TextView, while price, sku, title and unit are AppCompatTextView. The layout's element
   * types must match these field types.
   */
  @NonNull
  public final TextView orderListPayState;

  @NonNull
  public final AppCompatTextView orderListPrice;

  @NonNull
  public final TextView orderListShipmentsState;

  @NonNull
  public final AppCompatTextView orderListSku;

  @NonNull
  public final AppCompatTextView orderListTitle;

  @NonNull
  public final AppCompatTextView orderListUnit;

  /**
   * The parameters follow field order, which is also the order of the lookups in bind.
   */
  private OrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout orderListBtnRenew, @NonNull AppCompatImageView orderListCover,
      @NonNull LinearLayout orderListCustomerService, @NonNull CardView orderListImageCard,
      @NonNull TextView orderListPayState, @NonNull AppCompatTextView orderListPrice,
      @NonNull TextView orderListShipmentsState, @NonNull AppCompatTextView orderListSku,
      @NonNull AppCompatTextView orderListTitle, @NonNull AppCompatTextView orderListUnit) {
    this.rootView = rootView;
    this.orderListBtnRenew = orderListBtnRenew;
    this.orderListCover = orderListCover;
    this.orderListCustomerService = orderListCustomerService;
    this.orderListImageCard = orderListImageCard;
    this.orderListPayState = orderListPayState;
    this.orderListPrice = orderListPrice;
    this.orderListShipmentsState = orderListShipmentsState;
    this.orderListSku = orderListSku;
    this.orderListTitle = orderListTitle;
    this.orderListUnit = orderListUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters. A true
    // attachToParent adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical field order and stop at the first miss. A layout lacking both
      // the renew button and the title reports only order_list_btn_renew.
      LinearLayout orderListBtnRenew = ViewBindings.findChildViewById(rootView, R.id.order_list_btn_renew);
      if (orderListBtnRenew == null) {
        id = R.id.order_list_btn_renew;
        break missingId;
      }

      // Looked up anywhere below the root, so the cover can sit inside order_list_image_card and
      // still be found.
      AppCompatImageView orderListCover = ViewBindings.findChildViewById(rootView, R.id.order_list_cover);
      if (orderListCover == null) {
        id = R.id.order_list_cover;
        break missingId;
      }

      LinearLayout orderListCustomerService = ViewBindings.findChildViewById(rootView, R.id.order_list_customer_service);
      if (orderListCustomerService == null) {
        id = R.id.order_list_customer_service;
        break missingId;
      }

      CardView orderListImageCard = ViewBindings.findChildViewById(rootView, R.id.order_list_image_card);
      if (orderListImageCard == null) {
        id = R.id.order_list_image_card;
        break missingId;
      }

      // The assigned type is checked here: a view with this id of the wrong type throws
      // ClassCastException instead of reaching the missing-view path.
      TextView orderListPayState = ViewBindings.findChildViewById(rootView, R.id.order_list_pay_state);
      if (orderListPayState == null) {
        id = R.id.order_list_pay_state;
        break missingId;
      }

      AppCompatTextView orderListPrice = ViewBindings.findChildViewById(rootView, R.id.order_list_price);
      if (orderListPrice == null) {
        id = R.id.order_list_price;
        break missingId;
      }

      TextView orderListShipmentsState = ViewBindings.findChildViewById(rootView, R.id.order_list_shipments_state);
      if (orderListShipmentsState == null) {
        id = R.id.order_list_shipments_state;
        break missingId;
      }

      AppCompatTextView orderListSku = ViewBindings.findChildViewById(rootView, R.id.order_list_sku);
      if (orderListSku == null) {
        id = R.id.order_list_sku;
        break missingId;
      }

      AppCompatTextView orderListTitle = ViewBindings.findChildViewById(rootView, R.id.order_list_title);
      if (orderListTitle == null) {
        id = R.id.order_list_title;
        break missingId;
      }

      // The last check. Reaching the return means all ten lookups succeeded.
      AppCompatTextView orderListUnit = ViewBindings.findChildViewById(rootView, R.id.order_list_unit);
      if (orderListUnit == null) {
        id = R.id.order_list_unit;
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new OrderListItemBinding((ConstraintLayout) rootView, orderListBtnRenew,
          orderListCover, orderListCustomerService, orderListImageCard, orderListPayState,
          orderListPrice, orderListShipmentsState, orderListSku, orderListTitle, orderListUnit);
    }
    // getResourceName gives the package:type/entry form, so a missing unit view yields a message
    // ending in :id/order_list_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
