/*
 * Turns the home_details_layout layout, rooted in a CoordinatorLayout, into typed references.
 * These cover its app bar, collapsing toolbar, scroll view, buy button, HTML text view, price and
 * title texts, back image, banner and toolbar. inflate builds the tree and gives the root to bind,
 * which checks each required child by id in turn and constructs the binding only when all eleven
 * lookups succeed. The root is exposed both by getRoot and by the coordinatorLayout field.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.ui.widget.banner.BannerView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class HomeDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the NestedScrollView found under R.id.constraintLayout.
   */
  @NonNull
  public final NestedScrollView constraintLayout;

  /**
   * Same object as rootView, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatButton detailsSkuBuy;

  /**
   * HtmlTextView comes from the org.sufficientlysecure htmltextview library. bind requires a view
   * of that class, or a subclass, under home_details_content.
   */
  @NonNull
  public final HtmlTextView homeDetailsContent;

  @NonNull
  public final TextView homeDetailsOriginalPrice;

  @NonNull
  public final TextView homeDetailsPrice;

  @NonNull
  public final TextView homeDetailsTitle;

  @NonNull
  public final ImageView shopDetailsBack;

  @NonNull
  public final BannerView shopDetailsBanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way in is bind, after every argument has been checked against null.
   */
  private HomeDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView constraintLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatButton detailsSkuBuy, @NonNull HtmlTextView homeDetailsContent,
      @NonNull TextView homeDetailsOriginalPrice, @NonNull TextView homeDetailsPrice,
      @NonNull TextView homeDetailsTitle, @NonNull ImageView shopDetailsBack,
      @NonNull BannerView shopDetailsBanner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.detailsSkuBuy = detailsSkuBuy;
    this.homeDetailsContent = homeDetailsContent;
    this.homeDetailsOriginalPrice = homeDetailsOriginalPrice;
    this.homeDetailsPrice = homeDetailsPrice;
    this.homeDetailsTitle = homeDetailsTitle;
    this.shopDetailsBack = shopDetailsBack;
    this.shopDetailsBanner = shopDetailsBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root comes back. With attachToParent true
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.home_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // The name does not decide the type: the assignment casts whatever sits under this id to
      // NestedScrollView and throws ClassCastException for anything else.
      NestedScrollView constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById only searches the root's children. id
      // is left at R.id.constraintLayout here, which does no harm, since nothing can go missing on
      // this step.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.details_sku_buy;
      AppCompatButton detailsSkuBuy = ViewBindings.findChildViewById(rootView, id);
      if (detailsSkuBuy == null) {
        break missingId;
      }

      id = R.id.home_details_content;
      HtmlTextView homeDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsContent == null) {
        break missingId;
      }

      id = R.id.home_details_original_price;
      TextView homeDetailsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.home_details_price;
      TextView homeDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsPrice == null) {
        break missingId;
      }

      id = R.id.home_details_title;
      TextView homeDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailsTitle == null) {
        break missingId;
      }

      id = R.id.shop_details_back;
      ImageView shopDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsBack == null) {
        break missingId;
      }

      id = R.id.shop_details_banner;
      BannerView shopDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (shopDetailsBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is the last lookup, so passing it means every child view was found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HomeDetailsLayoutBinding((CoordinatorLayout) rootView, appbar, collapsingToolbar,
          constraintLayout, coordinatorLayout, detailsSkuBuy, homeDetailsContent,
          homeDetailsOriginalPrice, homeDetailsPrice, homeDetailsTitle, shopDetailsBack,
          shopDetailsBanner, toolbar);
    }
    // Example: with shop_details_banner missing, the toolbar lookup never runs. The message ends
    // in the package:id/shop_details_banner name, even if toolbar is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
