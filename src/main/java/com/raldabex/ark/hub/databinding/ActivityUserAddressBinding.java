/*
 * Binds the activity_user_address layout: inflate builds the tree and passes its root to bind,
 * which finds eight views by id in a fixed order and only then builds the instance around a
 * ConstraintLayout root. Four of the views are EditText fields, alongside a TextView, a Button, an
 * AppBarLayout and a TitleBar; all are non-null once construction succeeds, and any missing one
 * stops bind with an error naming it.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;

public final class ActivityUserAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final EditText addressName;

  @NonNull
  public final EditText addressPhone;

  @NonNull
  public final EditText addressState;

  @NonNull
  public final TextView addressStateExit;

  @NonNull
  public final Button addressSubmitBtn;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TitleBar toolbar;

  /**
   * Private, so bind is the only caller and every argument is already null-checked; the four
   * EditText arguments share a type, so their order must match the call in bind or fields would
   * silently swap.
   */
  private ActivityUserAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressDetail, @NonNull EditText addressName,
      @NonNull EditText addressPhone, @NonNull EditText addressState,
      @NonNull TextView addressStateExit, @NonNull Button addressSubmitBtn,
      @NonNull AppBarLayout appbar, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.addressState = addressState;
    this.addressStateExit = addressStateExit;
    this.addressSubmitBtn = addressSubmitBtn;
    this.appbar = appbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root that bind expects; the parent, if any,
    // only supplies layout params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id tracks the last id tried: if address_detail through address_submit_btn are found but
    // appbar is not, id is R.id.appbar on leaving the block.
    missingId: {
      id = R.id.address_detail;
      EditText addressDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.address_name;
      EditText addressName = ViewBindings.findChildViewById(rootView, id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_phone;
      EditText addressPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.address_state;
      EditText addressState = ViewBindings.findChildViewById(rootView, id);
      if (addressState == null) {
        break missingId;
      }

      id = R.id.address_state_exit;
      TextView addressStateExit = ViewBindings.findChildViewById(rootView, id);
      if (addressStateExit == null) {
        break missingId;
      }

      id = R.id.address_submit_btn;
      Button addressSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressSubmitBtn == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under toolbar must be a TitleBar or subclass; another class throws
      // ClassCastException rather than being treated as missing.
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // eight lookups.
      return new ActivityUserAddressBinding((ConstraintLayout) rootView, addressDetail,
          addressName, addressPhone, addressState, addressStateExit, addressSubmitBtn, appbar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
