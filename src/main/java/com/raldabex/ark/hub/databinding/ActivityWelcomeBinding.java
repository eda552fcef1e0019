/*
 * Binds the activity_welcome layout, whose root must be a RelativeLayout holding an ImageView
 * under ivWelcomeBg: inflate builds the tree and bind checks for that one view before creating the
 * instance.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWelcomeBg;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWelcomeBg) {
    this.rootView = rootView;
    this.ivWelcomeBg = ivWelcomeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned for bind; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // With a single lookup, a break always means ivWelcomeBg is missing, and the message below
    // names it.
    missingId: {
      id = R.id.ivWelcomeBg;
      ImageView ivWelcomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeBg == null) {
        break missingId;
      }

      // Reached only when ivWelcomeBg was found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, ivWelcomeBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
