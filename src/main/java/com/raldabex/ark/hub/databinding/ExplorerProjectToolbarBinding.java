/*
 * Turns the explorer_project_toolbar layout into typed view references. inflate builds the view
 * tree and passes its root to bind, which finds the four required children by id and hands them,
 * with the root, to the private constructor. An instance exists only when every child was found,
 * so its public fields are never null once a caller holds one.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ExplorerProjectToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView build;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final ImageView run;

  @NonNull
  public final ImageView sync;

  private ExplorerProjectToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView build,
      @NonNull TextView projectName, @NonNull ImageView run, @NonNull ImageView sync) {
    this.rootView = rootView;
    this.build = build;
    this.projectName = projectName;
    this.run = run;
    this.sync = sync;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorerProjectToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorerProjectToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching happens by hand afterwards, and a null parent with attachToParent true
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.explorer_project_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorerProjectToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.build;
      ImageView build = ViewBindings.findChildViewById(rootView, id);
      if (build == null) {
        // Breaking out skips the return and lands on the error path with id still holding the one
        // just tried, so each id must be assigned before its lookup.
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.run;
      ImageView run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      id = R.id.sync;
      ImageView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      return new ExplorerProjectToolbarBinding((LinearLayout) rootView, build, projectName, run,
          sync);
    }
    // Example: if run and sync are both absent, run is reported because it is tried first, and the
    // message ends in its package:id/run resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
