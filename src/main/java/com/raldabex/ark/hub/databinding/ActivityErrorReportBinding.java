/*
 * Gives typed access to the error-report screen: its app bar and toolbar, the error text, a
 * save-path text and a button row with copy, restart and exit buttons. Both inflate methods
 * inflate the layout without attaching, optionally add the root to the parent, and pass it to
 * bind. bind checks the eight views in a fixed order and throws on the first one missing. The
 * resulting object only holds final references set by the private constructor.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;
import com.pridavo.theme.widget.ThemeColorToolbar;

public final class ActivityErrorReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button copy;

  @NonNull
  public final TextView error;

  @NonNull
  public final Button exit;

  @NonNull
  public final Button restart;

  @NonNull
  public final TextView savePath;

  /**
   * Theme-aware toolbar type from an outside widget library. bind matches it by its view id only,
   * so the layout must declare that exact class for the assignment to type-check at runtime.
   */
  @NonNull
  public final ThemeColorToolbar toolbar;

  private ActivityErrorReportBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout buttonsLayout, @NonNull Button copy,
      @NonNull TextView error, @NonNull Button exit, @NonNull Button restart,
      @NonNull TextView savePath, @NonNull ThemeColorToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonsLayout = buttonsLayout;
    this.copy = copy;
    this.error = error;
    this.exit = exit;
    this.restart = restart;
    this.savePath = savePath;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error_report, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, so callers
    // must pair true with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in declaration order, so with both copy and exit missing the exception names
    // copy only.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.copy;
      Button copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.restart;
      Button restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      // Layout ids use snake_case while fields use camelCase; save_path is stored as savePath.
      id = R.id.save_path;
      TextView savePath = ViewBindings.findChildViewById(rootView, id);
      if (savePath == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeColorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after every child lookup succeeded.
      return new ActivityErrorReportBinding((RelativeLayout) rootView, appBarLayout, buttonsLayout,
          copy, error, exit, restart, savePath, toolbar);
    }
    // The label and this string share the name missingId without conflict, because Java keeps
    // labels and variables in separate namespaces. getResourceName turns the int id into a
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
