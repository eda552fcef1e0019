/*
 * Turns the home_details_buy_verify_pop_layout layout into typed references to its FrameLayout
 * root and fourteen descendants. These include text views, select images, a button, a
 * RecyclerView, and the relative and linear layouts that hold them. inflate builds the tree and
 * passes the root to bind, which looks the children up by id one after another and calls the
 * private constructor only when all fourteen are found. Any gap aborts with a NullPointerException
 * naming the first missing id, so a held instance never has a null field and callers can use every
 * view directly.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class HomeDetailsBuyVerifyPopLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addEditAddress;

  @NonNull
  public final AppCompatButton homeDetailsBuyVerifyBtn;

  @NonNull
  public final RelativeLayout homeDetailsBuyVerifyBtnLayout;

  @NonNull
  public final TextView homeDetailsBuyVerifyMonth;

  @NonNull
  public final ImageView homeDetailsBuyVerifyMonthSelect;

  @NonNull
  public final TextView homeDetailsBuyVerifyPrice;

  @NonNull
  public final TextView homeDetailsBuyVerifyTitle;

  @NonNull
  public final RelativeLayout homeDetailsBuyVerifyTitleLayout;

  @NonNull
  public final TextView homeDetailsBuyVerifyYear;

  @NonNull
  public final ImageView homeDetailsBuyVerifyYearSelect;

  @NonNull
  public final RecyclerView homeDetailsSkuRecycler;

  @NonNull
  public final RelativeLayout homeDetailsValidityLayout;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final LinearLayout shippingAddressLayout;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private HomeDetailsBuyVerifyPopLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addEditAddress, @NonNull AppCompatButton homeDetailsBuyVerifyBtn,
      @NonNull RelativeLayout homeDetailsBuyVerifyBtnLayout,
      @NonNull TextView homeDetailsBuyVerifyMonth,
      @NonNull ImageView homeDetailsBuyVerifyMonthSelect,
      @NonNull TextView homeDetailsBuyVerifyPrice, @NonNull TextView homeDetailsBuyVerifyTitle,
      @NonNull RelativeLayout homeDetailsBuyVerifyTitleLayout,
      @NonNull TextView homeDetailsBuyVerifyYear,
      @NonNull ImageView homeDetailsBuyVerifyYearSelect,
      @NonNull RecyclerView homeDetailsSkuRecycler,
      @NonNull RelativeLayout homeDetailsValidityLayout, @NonNull TextView shippingAddress,
      @NonNull LinearLayout shippingAddressLayout) {
    this.rootView = rootView;
    this.addEditAddress = addEditAddress;
    this.homeDetailsBuyVerifyBtn = homeDetailsBuyVerifyBtn;
    this.homeDetailsBuyVerifyBtnLayout = homeDetailsBuyVerifyBtnLayout;
    this.homeDetailsBuyVerifyMonth = homeDetailsBuyVerifyMonth;
    this.homeDetailsBuyVerifyMonthSelect = homeDetailsBuyVerifyMonthSelect;
    this.homeDetailsBuyVerifyPrice = homeDetailsBuyVerifyPrice;
    this.homeDetailsBuyVerifyTitle = homeDetailsBuyVerifyTitle;
    this.homeDetailsBuyVerifyTitleLayout = homeDetailsBuyVerifyTitleLayout;
    this.homeDetailsBuyVerifyYear = homeDetailsBuyVerifyYear;
    this.homeDetailsBuyVerifyYearSelect = homeDetailsBuyVerifyYearSelect;
    this.homeDetailsSkuRecycler = homeDetailsSkuRecycler;
    this.homeDetailsValidityLayout = homeDetailsValidityLayout;
    this.shippingAddress = shippingAddress;
    this.shippingAddressLayout = shippingAddressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailsBuyVerifyPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root stay unresolved until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailsBuyVerifyPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root, not the
    // parent. The manual addView below then needs a non-null parent when attachToParent is true,
    // or it throws NullPointerException.
    View root = inflater.inflate(R.layout.home_details_buy_verify_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any of the fourteen ids fails here
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static HomeDetailsBuyVerifyPopLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order from here to shipping_address_layout. id is set before each one
      // so that the error path can name the view that was not found.
      id = R.id.add_edit_address;
      TextView addEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (addEditAddress == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_btn;
      // findChildViewById is generic, so a view under this id that is not an AppCompatButton
      // throws ClassCastException at this assignment instead of yielding null.
      AppCompatButton homeDetailsBuyVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyBtn == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_btn_layout;
      RelativeLayout homeDetailsBuyVerifyBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyBtnLayout == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_month;
      TextView homeDetailsBuyVerifyMonth = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyMonth == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_month_select;
      // An ImageView is expected here, unlike the TextView under home_details_buy_verify_month. A
      // view of another type under this id throws ClassCastException.
      ImageView homeDetailsBuyVerifyMonthSelect = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyMonthSelect == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_price;
      TextView homeDetailsBuyVerifyPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyPrice == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_title;
      TextView homeDetailsBuyVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyTitle == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_title_layout;
      RelativeLayout homeDetailsBuyVerifyTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyTitleLayout == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_year;
      TextView homeDetailsBuyVerifyYear = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyYear == null) {
        break missingId;
      }

      id = R.id.home_details_buy_verify_year_select;
      ImageView homeDetailsBuyVerifyYearSelect = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsBuyVerifyYearSelect == null) {
        break missingId;
      }

      id = R.id.home_details_sku_recycler;
      // Only the RecyclerView reference is captured; bind sets no adapter or layout manager on it.
      RecyclerView homeDetailsSkuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsSkuRecycler == null) {
        break missingId;
      }

      id = R.id.home_details_validity_layout;
      RelativeLayout homeDetailsValidityLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsValidityLayout == null) {
        break missingId;
      }

      id = R.id.shipping_address;
      TextView shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.shipping_address_layout;
      // Last lookup: reaching the return below means all fourteen views were found.
      LinearLayout shippingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressLayout == null) {
        break missingId;
      }

      return new HomeDetailsBuyVerifyPopLayoutBinding((FrameLayout) rootView, addEditAddress,
          homeDetailsBuyVerifyBtn, homeDetailsBuyVerifyBtnLayout, homeDetailsBuyVerifyMonth,
          homeDetailsBuyVerifyMonthSelect, homeDetailsBuyVerifyPrice, homeDetailsBuyVerifyTitle,
          homeDetailsBuyVerifyTitleLayout, homeDetailsBuyVerifyYear, homeDetailsBuyVerifyYearSelect,
          homeDetailsSkuRecycler, homeDetailsValidityLayout, shippingAddress,
          shippingAddressLayout);
    }
    // Example: if home_details_buy_verify_month and shipping_address are both absent, the month
    // view is named. It is tried fourth, and the break skips every later lookup. getResourceName
    // gives the id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
