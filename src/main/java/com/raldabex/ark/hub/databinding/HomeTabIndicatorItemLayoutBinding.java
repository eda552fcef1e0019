/*
 * Wraps the inflated home_tab_indicator_item_layout view, whose root is a ConstraintLayout, behind
 * the ViewBinding interface. Both inflate overloads end in bind. bind only checks for null and
 * casts the root; it looks up no children, so the binding exposes only getRoot.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.raldabex.ark.hub.R;

public final class HomeTabIndicatorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeTabIndicatorItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabIndicatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabIndicatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters and attaching
    // happens through addView below. With a null parent, the root's layout_* attributes are not
    // applied.
    View root = inflater.inflate(R.layout.home_tab_indicator_item_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabIndicatorItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout, for example a
    // child of this layout rather than its root.
    return new HomeTabIndicatorItemLayoutBinding((ConstraintLayout) rootView);
  }
}
