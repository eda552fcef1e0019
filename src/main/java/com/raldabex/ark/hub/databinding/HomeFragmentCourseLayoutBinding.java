/*
 * Wraps the inflated home_fragment_course_layout view, whose root is a ConstraintLayout, behind
 * the ViewBinding interface. Both inflate overloads end in bind. bind only checks for null and
 * casts the root; it looks up no child views, so the binding holds nothing but the root.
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

public final class HomeFragmentCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeFragmentCourseLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters and the add is
    // done by hand below. With a null parent, the root's layout_* attributes are not applied.
    View root = inflater.inflate(R.layout.home_fragment_course_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCourseLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout, for example when bind is
    // given a child view instead of this layout's root.
    return new HomeFragmentCourseLayoutBinding((ConstraintLayout) rootView);
  }
}
