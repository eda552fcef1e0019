/*
 * Wraps the order_pay_layout resource in typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and passes the results to the
 * private constructor. Callers get an object whose public final fields point at those children and
 * whose getRoot returns the top-level ConstraintLayout. If any required child is absent, no object
 * is built and a NullPointerException naming that id is thrown instead.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;

public final class OrderPayLayoutBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it only through getRoot, which returns it with its
   * ConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout homeDetailsBuyVerifyBtnLayout;

  @NonNull
  public final RelativeLayout orderPayContentLayout;

  @NonNull
  public final AppCompatImageView orderPayCover;

  @NonNull
  public final AppCompatTextView orderPayPrice;

  @NonNull
  public final AppCompatTextView orderPaySku;

  @NonNull
  public final AppCompatButton orderPaySubmitBtn;

  @NonNull
  public final AppCompatTextView orderPayTitle;

  /**
   * Both payment-type cards are required, so a layout that lacks either one fails in bind rather
   * than leaving the field null.
   */
  @NonNull
  public final CardView orderPayTypeAlipay;

  @NonNull
  public final CardView orderPayTypeWeixin;

  @NonNull
  public final AppCompatTextView orderPayUnit;

  /**
   * Typed as a plain View, so any view class under the pay_lines id is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View payLines;

  @NonNull
  public final AppCompatTextView payTitle;

  @NonNull
  public final TitleBar toolbar;

  private OrderPayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RelativeLayout homeDetailsBuyVerifyBtnLayout,
      @NonNull RelativeLayout orderPayContentLayout, @NonNull AppCompatImageView orderPayCover,
      @NonNull AppCompatTextView orderPayPrice, @NonNull AppCompatTextView orderPaySku,
      @NonNull AppCompatButton orderPaySubmitBtn, @NonNull AppCompatTextView orderPayTitle,
      @NonNull CardView orderPayTypeAlipay, @NonNull CardView orderPayTypeWeixin,
      @NonNull AppCompatTextView orderPayUnit, @NonNull View payLines,
      @NonNull AppCompatTextView payTitle, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.homeDetailsBuyVerifyBtnLayout = homeDetailsBuyVerifyBtnLayout;
    this.orderPayContentLayout = orderPayContentLayout;
    this.orderPayCover = orderPayCover;
    this.orderPayPrice = orderPayPrice;
    this.orderPaySku = orderPaySku;
    this.orderPaySubmitBtn = orderPaySubmitBtn;
    this.orderPayTitle = orderPayTitle;
    this.orderPayTypeAlipay = orderPayTypeAlipay;
    this.orderPayTypeWeixin = orderPayTypeWeixin;
    this.orderPayUnit = orderPayUnit;
    this.payLines = payLines;
    this.payTitle = payTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The root therefore gets no layout params from a
    // container, and the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so a non-null parent only supplies layout params and
    // attaching is done by addView below. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.order_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same id checks as a root passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static OrderPayLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the message below reports.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block. For example, if appbar is
    // found but home_details_buy_verify_btn_layout is not, id stays at that second id, no later
    // lookups run, and only that one id is reported even when several are missing.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView, so rootView itself never matches
      // one of these ids.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_btn_layout;
      RelativeLayout homeDetailsBuyVerifyBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyBtnLayout == null) {
        break missingId;
      }

      id = R.id.order_pay_content_layout;
      RelativeLayout orderPayContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPayContentLayout == null) {
        break missingId;
      }

      id = R.id.order_pay_cover;
      AppCompatImageView orderPayCover = ViewBindings.findChildViewById(rootView, id);
      if (orderPayCover == null) {
        break missingId;
      }

      id = R.id.order_pay_price;
      AppCompatTextView orderPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPayPrice == null) {
        break missingId;
      }

      id = R.id.order_pay_sku;
      AppCompatTextView orderPaySku = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySku == null) {
        break missingId;
      }

      id = R.id.order_pay_submit_btn;
      AppCompatButton orderPaySubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderPaySubmitBtn == null) {
        break missingId;
      }

      id = R.id.order_pay_title;
      AppCompatTextView orderPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTitle == null) {
        break missingId;
      }

      id = R.id.order_pay_type_alipay;
      CardView orderPayTypeAlipay = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeAlipay == null) {
        break missingId;
      }

      id = R.id.order_pay_type_weixin;
      CardView orderPayTypeWeixin = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeWeixin == null) {
        break missingId;
      }

      id = R.id.order_pay_unit;
      AppCompatTextView orderPayUnit = ViewBindings.findChildViewById(rootView, id);
      if (orderPayUnit == null) {
        break missingId;
      }

      id = R.id.pay_lines;
      View payLines = ViewBindings.findChildViewById(rootView, id);
      if (payLines == null) {
        break missingId;
      }

      id = R.id.pay_title;
      AppCompatTextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new OrderPayLayoutBinding((ConstraintLayout) rootView, appbar,
          homeDetailsBuyVerifyBtnLayout, orderPayContentLayout, orderPayCover, orderPayPrice,
          orderPaySku, orderPaySubmitBtn, orderPayTitle, orderPayTypeAlipay, orderPayTypeWeixin,
          orderPayUnit, payLines, payTitle, toolbar);
    }
    // Reached only through a break. getResourceName turns the failed id into its full name of the
    // form package:id/entry, and it throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
