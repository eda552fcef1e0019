/*
 * Binds the activity_shortcut_icon_select layout: inflate builds the tree and passes the root to
 * bind, which requires an AppBarLayout, a RecyclerView and a ThemeColorToolbar, in that order,
 * before building the instance around a LinearLayout root.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;
import com.pridavo.theme.widget.ThemeColorToolbar;

public final class ActivityShortcutIconSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView apps;

  @NonNull
  public final ThemeColorToolbar toolbar;

  private ActivityShortcutIconSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView apps, @NonNull ThemeColorToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.apps = apps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutIconSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutIconSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root comes back for bind; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_shortcut_icon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutIconSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // After a break, id names the first of app_bar, apps and toolbar that was not found, which the
    // message below reports by resource name.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.apps;
      RecyclerView apps = ViewBindings.findChildViewById(rootView, id);
      if (apps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup covers the whole subtree below the root, so toolbar is found whether it sits
      // directly under the root or inside another container such as app_bar.
      ThemeColorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityShortcutIconSelectBinding((LinearLayout) rootView, appBar, apps, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
