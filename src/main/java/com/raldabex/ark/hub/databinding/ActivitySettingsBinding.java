/*
 * Binds the activity_settings layout: inflate builds the tree and passes its root to bind, which
 * requires a FrameLayout under fragment_setting and a ThemeColorToolbar under toolbar, checked in
 * that order, before creating the instance.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.pridavo.theme.widget.ThemeColorToolbar;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSetting;

  @NonNull
  public final ThemeColorToolbar toolbar;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSetting, @NonNull ThemeColorToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentSetting = fragmentSetting;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root; attaching to parent, which
    // must then be non-null, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // On a break, id holds whichever of the two ids was missing, fragment_setting being checked
    // first, and is turned into the error message below.
    missingId: {
      id = R.id.fragment_setting;
      FrameLayout fragmentSetting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSetting == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeColorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // though both children were found.
      return new ActivitySettingsBinding((LinearLayout) rootView, fragmentSetting, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
