/*
 * Wraps an inflated settings screen whose root is a RelativeLayout and holds twenty of its child
 * views as public final fields, with the root kept private. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated view to bind. Both paths
 * end in bind, which looks up every child by ID before calling the private constructor. A binding
 * therefore exists only once all twenty views are found, so no field needs a null check.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;

public final class SettingLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it already typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView barrierFreeBtn;

  @NonNull
  public final AppCompatImageView floatingWindowBtn;

  @NonNull
  public final AppCompatImageView frontDeskServiceBtn;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final RelativeLayout itemBarrierFree;

  @NonNull
  public final RelativeLayout itemDetectionUpdate;

  @NonNull
  public final RelativeLayout itemFloatingWindow;

  @NonNull
  public final RelativeLayout itemFrontDeskService;

  @NonNull
  public final RelativeLayout itemNotificationOpen;

  @NonNull
  public final RelativeLayout itemUsageStatistics;

  @NonNull
  public final AppCompatImageView notificationOpenBtn;

  @NonNull
  public final TextView settingVersionName;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final AppCompatImageView usageStatisticsBtn;

  /**
   * Private, so bind is the only way to build an instance; it does no lookups or checks itself and
   * relies on bind having rejected nulls.
   */
  private SettingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView barrierFreeBtn, @NonNull AppCompatImageView floatingWindowBtn,
      @NonNull AppCompatImageView frontDeskServiceBtn, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatImageView icon4, @NonNull AppCompatImageView icon5,
      @NonNull AppCompatImageView icon6, @NonNull RelativeLayout itemBarrierFree,
      @NonNull RelativeLayout itemDetectionUpdate, @NonNull RelativeLayout itemFloatingWindow,
      @NonNull RelativeLayout itemFrontDeskService, @NonNull RelativeLayout itemNotificationOpen,
      @NonNull RelativeLayout itemUsageStatistics,
      @NonNull AppCompatImageView notificationOpenBtn, @NonNull TextView settingVersionName,
      @NonNull TitleBar toolbar, @NonNull AppCompatImageView usageStatisticsBtn) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.barrierFreeBtn = barrierFreeBtn;
    this.floatingWindowBtn = floatingWindowBtn;
    this.frontDeskServiceBtn = frontDeskServiceBtn;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.itemBarrierFree = itemBarrierFree;
    this.itemDetectionUpdate = itemDetectionUpdate;
    this.itemFloatingWindow = itemFloatingWindow;
    this.itemFrontDeskService = itemFrontDeskService;
    this.itemNotificationOpen = itemNotificationOpen;
    this.itemUsageStatistics = itemUsageStatistics;
    this.notificationOpenBtn = notificationOpenBtn;
    this.settingVersionName = settingVersionName;
    this.toolbar = toolbar;
    this.usageStatisticsBtn = usageStatisticsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the XML get no parent to be resolved
   * against until the root is added somewhere.
   */
  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params fit that parent type.
   * Attaching is done by addView instead, which keeps the returned root the inflated layout rather
   * than the parent that LayoutInflater returns when it attaches. attachToParent true requires a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static SettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; the cast at the end throws ClassCastException otherwise,
   * but only after every lookup has succeeded.
   */
  @NonNull
  public static SettingLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception; only the first missing ID in this order is reported, even if later
    // ones are missing too.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.barrier_free_btn;
      AppCompatImageView barrierFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (barrierFreeBtn == null) {
        break missingId;
      }

      id = R.id.floating_window_btn;
      AppCompatImageView floatingWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingWindowBtn == null) {
        break missingId;
      }

      id = R.id.front_desk_service_btn;
      AppCompatImageView frontDeskServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (frontDeskServiceBtn == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.item_barrier_free;
      RelativeLayout itemBarrierFree = ViewBindings.findChildViewById(rootView, id);
      if (itemBarrierFree == null) {
        break missingId;
      }

      id = R.id.item_detection_update;
      RelativeLayout itemDetectionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemDetectionUpdate == null) {
        break missingId;
      }

      id = R.id.item_floating_window;
      RelativeLayout itemFloatingWindow = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatingWindow == null) {
        break missingId;
      }

      id = R.id.item_front_desk_service;
      RelativeLayout itemFrontDeskService = ViewBindings.findChildViewById(rootView, id);
      if (itemFrontDeskService == null) {
        break missingId;
      }

      id = R.id.item_notification_open;
      RelativeLayout itemNotificationOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationOpen == null) {
        break missingId;
      }

      id = R.id.item_usage_statistics;
      RelativeLayout itemUsageStatistics = ViewBindings.findChildViewById(rootView, id);
      if (itemUsageStatistics == null) {
        break missingId;
      }

      id = R.id.notification_open_btn;
      AppCompatImageView notificationOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationOpenBtn == null) {
        break missingId;
      }

      id = R.id.setting_version_name;
      TextView settingVersionName = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.usage_statistics_btn;
      AppCompatImageView usageStatisticsBtn = ViewBindings.findChildViewById(rootView, id);
      if (usageStatisticsBtn == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; many neighbors share a type,
      // so a swap would still compile.
      return new SettingLayoutBinding((RelativeLayout) rootView, appbar, barrierFreeBtn,
          floatingWindowBtn, frontDeskServiceBtn, icon1, icon2, icon3, icon4, icon5, icon6,
          itemBarrierFree, itemDetectionUpdate, itemFloatingWindow, itemFrontDeskService,
          itemNotificationOpen, itemUsageStatistics, notificationOpenBtn, settingVersionName,
          toolbar, usageStatisticsBtn);
    }
    // Turns the numeric ID into a name of the form package:id/entry; for example, if toolbar is
    // absent, id still holds R.id.toolbar and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view thus fails here, at bind time, instead of on a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
