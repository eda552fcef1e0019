/*
 * Binds the pay QR code screen: a LinearLayout root with an app bar, a TitleBar toolbar, the QR
 * code image, a skip button and a price text. inflate loads the layout and calls bind, which looks
 * the five views up by id one after another and builds the binding only once all are found.
 * Callers can therefore use every public field without null checks.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;

public final class ArkPayQrcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView payQrcodeImg;

  @NonNull
  public final Button paySkipBtn;

  @NonNull
  public final TextView reallyPrice;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Private; reached only from bind after all five lookups have returned non-null views.
   */
  private ArkPayQrcodeLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView payQrcodeImg, @NonNull Button paySkipBtn, @NonNull TextView reallyPrice,
      @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.payQrcodeImg = payQrcodeImg;
    this.paySkipBtn = paySkipBtn;
    this.reallyPrice = reallyPrice;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkPayQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArkPayQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only provides layout params, and
    // addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ark_pay_qrcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkPayQrcodeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // R.id.appbar is also looked up by ArkPaySuccessLayoutBinding; the search is limited to this
      // rootView, so the same id in another layout does not interfere.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.pay_qrcode_img;
      ImageView payQrcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (payQrcodeImg == null) {
        break missingId;
      }

      id = R.id.pay_skip_btn;
      Button paySkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (paySkipBtn == null) {
        break missingId;
      }

      id = R.id.really_price;
      TextView reallyPrice = ViewBindings.findChildViewById(rootView, id);
      if (reallyPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned as a TitleBar, so the view with this id must be a TitleBar or
      // subclass; otherwise the assignment throws ClassCastException.
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ArkPayQrcodeLayoutBinding((LinearLayout) rootView, appbar, payQrcodeImg, paySkipBtn,
          reallyPrice, toolbar);
    }
    // If the search stopped at really_price, id is R.id.really_price and the message names that
    // resource, e.g. ending in id/really_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
