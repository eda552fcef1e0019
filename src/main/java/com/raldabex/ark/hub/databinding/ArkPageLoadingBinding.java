/*
 * Binds the page loading layout, whose root is a ShimmerFrameLayout holding one image looked up by
 * id. bind checks that image, then stores the root twice, as rootView behind getRoot and as the
 * public shimmerLoading field, so both refer to the same object.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.raldabex.ark.hub.R;

public final class ArkPageLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView pageLoadingImg;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  private ArkPageLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView pageLoadingImg, @NonNull ShimmerFrameLayout shimmerLoading) {
    this.rootView = rootView;
    this.pageLoadingImg = pageLoadingImg;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArkPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ark_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkPageLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.page_loading_img;
      ImageView pageLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingImg == null) {
        break missingId;
      }

      // The root view itself is the shimmer layout.
      ShimmerFrameLayout shimmerLoading = (ShimmerFrameLayout) rootView;

      // pageLoadingImg is the only lookup, so the throw below can only name page_loading_img; a
      // root that is not a ShimmerFrameLayout fails at the casts with ClassCastException and never
      // reaches it.
      return new ArkPageLoadingBinding((ShimmerFrameLayout) rootView, pageLoadingImg,
          shimmerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
