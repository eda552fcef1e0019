/*
 * Binds the item_banner view: a FrameLayout root holding a card, two image views, a VideoView and
 * a RelativeLayout for the video. bind looks up the five children in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException with that id's resource name. The
 * binding is built only when all five are found. Both inflate overloads go through bind, so they
 * share these checks.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final VideoView bannerPlayer;

  @NonNull
  public final RelativeLayout bannerVideoLayout;

  @NonNull
  public final ImageView imageView;

  private ItemBannerBinding(@NonNull FrameLayout rootView, @NonNull CardView bannerCardView,
      @NonNull ImageView bannerImageView, @NonNull VideoView bannerPlayer,
      @NonNull RelativeLayout bannerVideoLayout, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.bannerImageView = bannerImageView;
    this.bannerPlayer = bannerPlayer;
    this.bannerVideoLayout = bannerVideoLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters; a true
    // attachToParent adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // The checks run in field order, so if several ids are absent only the first is reported. If
      // the whole layout is wrong, that is bannerCardView.
      CardView bannerCardView = ViewBindings.findChildViewById(rootView, R.id.bannerCardView);
      if (bannerCardView == null) {
        id = R.id.bannerCardView;
        break missingId;
      }

      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, R.id.bannerImageView);
      if (bannerImageView == null) {
        id = R.id.bannerImageView;
        break missingId;
      }

      // The assignment fixes the expected type: a view with this id that is not a VideoView fails
      // here with ClassCastException, not with the missing-view error.
      VideoView bannerPlayer = ViewBindings.findChildViewById(rootView, R.id.bannerPlayer);
      if (bannerPlayer == null) {
        id = R.id.bannerPlayer;
        break missingId;
      }

      // This id is snake_case, unlike its siblings here. The field bannerVideoLayout reads
      // R.id.banner_video_layout, so search the layout by the id, not the field name.
      RelativeLayout bannerVideoLayout = ViewBindings.findChildViewById(rootView, R.id.banner_video_layout);
      if (bannerVideoLayout == null) {
        id = R.id.banner_video_layout;
        break missingId;
      }

      // This is a separate id from bannerImageView, and both must be present for bind to succeed.
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemBannerBinding((FrameLayout) rootView, bannerCardView, bannerImageView,
          bannerPlayer, bannerVideoLayout, imageView);
    }
    // getResourceName returns the package:type/entry form, so a layout without the video container
    // yields a message ending in :id/banner_video_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
