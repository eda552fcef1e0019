/*
 * Binds the payment success layout, a RelativeLayout root with thirteen child views, mostly text
 * views and buttons. inflate loads the layout and passes its root to bind. bind looks the children
 * up by id one after another and creates the binding only when every one is present. The instance
 * keeps those views in public final fields, and getRoot returns the root for the caller to place
 * in a window or parent.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;

public final class ArkPaySuccessLayoutBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind, so getRoot hands callers that type without a
   * further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton arkPaySuccessOrderDetail;

  @NonNull
  public final AppCompatButton arkPaySuccessPayComplete;

  @NonNull
  public final TextView arkPaySuccessPayTime;

  @NonNull
  public final TextView arkPaySuccessPayTimeTitle;

  @NonNull
  public final TextView arkPaySuccessPayType;

  @NonNull
  public final TextView arkPaySuccessPayTypeTitle;

  @NonNull
  public final LinearLayout homeDetailsBuyVerifyBtnLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView paySuccessAmount;

  @NonNull
  public final TextView paySuccessEncoding;

  @NonNull
  public final TextView paySuccessShopName;

  @NonNull
  public final TextView paySuccessTitle;

  private ArkPaySuccessLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton arkPaySuccessOrderDetail,
      @NonNull AppCompatButton arkPaySuccessPayComplete, @NonNull TextView arkPaySuccessPayTime,
      @NonNull TextView arkPaySuccessPayTimeTitle, @NonNull TextView arkPaySuccessPayType,
      @NonNull TextView arkPaySuccessPayTypeTitle,
      @NonNull LinearLayout homeDetailsBuyVerifyBtnLayout, @NonNull ImageView icon,
      @NonNull TextView paySuccessAmount, @NonNull TextView paySuccessEncoding,
      @NonNull TextView paySuccessShopName, @NonNull TextView paySuccessTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arkPaySuccessOrderDetail = arkPaySuccessOrderDetail;
    this.arkPaySuccessPayComplete = arkPaySuccessPayComplete;
    this.arkPaySuccessPayTime = arkPaySuccessPayTime;
    this.arkPaySuccessPayTimeTitle = arkPaySuccessPayTimeTitle;
    this.arkPaySuccessPayType = arkPaySuccessPayType;
    this.arkPaySuccessPayTypeTitle = arkPaySuccessPayTypeTitle;
    this.homeDetailsBuyVerifyBtnLayout = homeDetailsBuyVerifyBtnLayout;
    this.icon = icon;
    this.paySuccessAmount = paySuccessAmount;
    this.paySuccessEncoding = paySuccessEncoding;
    this.paySuccessShopName = paySuccessShopName;
    this.paySuccessTitle = paySuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArkPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching happens through addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.ark_pay_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkPaySuccessLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The thirteen lookups run in the order of the fields. The first null ends the search, so when
    // several ids are missing only the earliest in this order shows up in the message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ark_pay_success_order_detail;
      AppCompatButton arkPaySuccessOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (arkPaySuccessOrderDetail == null) {
        break missingId;
      }

      id = R.id.ark_pay_success_pay_complete;
      AppCompatButton arkPaySuccessPayComplete = ViewBindings.findChildViewById(rootView, id);
      if (arkPaySuccessPayComplete == null) {
        break missingId;
      }

      id = R.id.ark_pay_success_pay_time;
      TextView arkPaySuccessPayTime = ViewBindings.findChildViewById(rootView, id);
      if (arkPaySuccessPayTime == null) {
        break missingId;
      }

      id = R.id.ark_pay_success_pay_time_title;
      TextView arkPaySuccessPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (arkPaySuccessPayTimeTitle == null) {
        break missingId;
      }

      id = R.id.ark_pay_success_pay_type;
      TextView arkPaySuccessPayType = ViewBindings.findChildViewById(rootView, id);
      if (arkPaySuccessPayType == null) {
        break missingId;
      }

      id = R.id.ark_pay_success_pay_type_title;
      TextView arkPaySuccessPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (arkPaySuccessPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_btn_layout;
      LinearLayout homeDetailsBuyVerifyBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyBtnLayout == null) {
        break missingId;
      }

      // Only views below this rootView are searched, so a view with R.id.icon elsewhere in the
      // same window is not picked up.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pay_success_amount;
      TextView paySuccessAmount = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessAmount == null) {
        break missingId;
      }

      id = R.id.pay_success_encoding;
      TextView paySuccessEncoding = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessEncoding == null) {
        break missingId;
      }

      id = R.id.pay_success_shop_name;
      TextView paySuccessShopName = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessShopName == null) {
        break missingId;
      }

      id = R.id.pay_success_title;
      TextView paySuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; another root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ArkPaySuccessLayoutBinding((RelativeLayout) rootView, appbar,
          arkPaySuccessOrderDetail, arkPaySuccessPayComplete, arkPaySuccessPayTime,
          arkPaySuccessPayTimeTitle, arkPaySuccessPayType, arkPaySuccessPayTypeTitle,
          homeDetailsBuyVerifyBtnLayout, icon, paySuccessAmount, paySuccessEncoding,
          paySuccessShopName, paySuccessTitle);
    }
    // Example: if the first nine lookups succeed and pay_success_amount is missing, id holds
    // R.id.pay_success_amount, and the exception message ends with id/pay_success_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
