/*
 * Wraps the network error retry layout: inflate loads the layout resource and passes its root to
 * bind, which looks up the title, retry button, content layout, icon and subheading by id and
 * stores them in final fields of a new instance. bind runs every lookup before any instance
 * exists, so a returned binding has all five child views set. If any of them is missing, bind
 * throws an exception naming its id instead. getRoot returns the root RelativeLayout that the
 * views were found under.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ArkNetworkErrorRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arkNetworkTitle;

  @NonNull
  public final AppCompatButton btnNetworkRetry;

  @NonNull
  public final RelativeLayout noNetworkContentLayout;

  @NonNull
  public final AppCompatImageView xgNetworkIcon;

  @NonNull
  public final TextView xgNetworkSubheading;

  /**
   * Private, so bind is the only way to get an instance, and each argument it passes has already
   * passed its null check.
   */
  private ArkNetworkErrorRetryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arkNetworkTitle, @NonNull AppCompatButton btnNetworkRetry,
      @NonNull RelativeLayout noNetworkContentLayout, @NonNull AppCompatImageView xgNetworkIcon,
      @NonNull TextView xgNetworkSubheading) {
    this.rootView = rootView;
    this.arkNetworkTitle = arkNetworkTitle;
    this.btnNetworkRetry = btnNetworkRetry;
    this.noNetworkContentLayout = noNetworkContentLayout;
    this.xgNetworkIcon = xgNetworkIcon;
    this.xgNetworkSubheading = xgNetworkSubheading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkNetworkErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root keeps none
    // from a parent and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArkNetworkErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build layout
    // params, and the addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ark_network_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkNetworkErrorRetryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ark_network_title;
      TextView arkNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (arkNetworkTitle == null) {
        break missingId;
      }

      id = R.id.btn_network_retry;
      AppCompatButton btnNetworkRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkRetry == null) {
        break missingId;
      }

      id = R.id.no_network_content_layout;
      RelativeLayout noNetworkContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkContentLayout == null) {
        break missingId;
      }

      id = R.id.xg_network_icon;
      AppCompatImageView xgNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (xgNetworkIcon == null) {
        break missingId;
      }

      id = R.id.xg_network_subheading;
      TextView xgNetworkSubheading = ViewBindings.findChildViewById(rootView, id);
      if (xgNetworkSubheading == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ArkNetworkErrorRetryBinding((RelativeLayout) rootView, arkNetworkTitle,
          btnNetworkRetry, noNetworkContentLayout, xgNetworkIcon, xgNetworkSubheading);
    }
    // id still holds the value set just before the failed lookup; if btn_network_retry is absent,
    // id is R.id.btn_network_retry, so the message ends with its resource name in
    // package:id/btn_network_retry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
