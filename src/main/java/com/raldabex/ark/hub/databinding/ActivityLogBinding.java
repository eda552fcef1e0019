/*
 * Binds the log screen layout: a console view, a floating action button and a toolbar. The two
 * inflate methods inflate the layout and pass its root to bind, which can also wrap a tree that is
 * already inflated. bind looks up each of the three ids in turn and either builds the object or
 * throws naming the first missing id. Afterwards the instance holds only final view references.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.pridavo.autojs.core.console.ConsoleView;
import com.pridavo.theme.widget.ThemeColorFloatingActionButton;
import com.pridavo.theme.widget.ThemeColorToolbar;

public final class ActivityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Console widget from an outside scripting library. This class only holds it, and how it is fed
   * is up to callers.
   */
  @NonNull
  public final ConsoleView console;

  @NonNull
  public final ThemeColorFloatingActionButton fab;

  @NonNull
  public final ThemeColorToolbar toolbar;

  private ActivityLogBinding(@NonNull LinearLayout rootView, @NonNull ConsoleView console,
      @NonNull ThemeColorFloatingActionButton fab, @NonNull ThemeColorToolbar toolbar) {
    this.rootView = rootView;
    this.console = console;
    this.fab = fab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    // Attaching happens only on request. Passing true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.console;
      ConsoleView console = ViewBindings.findChildViewById(rootView, id);
      if (console == null) {
        break missingId;
      }

      // The found view must really be a ThemeColorFloatingActionButton, because the generic return
      // is cast to the declared type on assignment.
      id = R.id.fab;
      ThemeColorFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeColorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three lookups succeeded by this point. The cast still throws if the root is not a
      // LinearLayout.
      return new ActivityLogBinding((LinearLayout) rootView, console, fab, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name of the failing id, for example the toolbar id,
    // so the message points straight at the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
