/*
 * Binds a layout with a RelativeLayout root, exposing an AppBarLayout, a CollapsingToolbarLayout,
 * a ConstraintLayout, a TitleBar, a Toolbar, a TabLayout and a ViewPager2 as final fields. The
 * inflate overloads create the view tree from the box layout resource and defer to bind, which
 * searches below the root for all seven and returns an instance only when none is missing, so
 * every field of a returned binding is non-null.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.raldabex.ark.hub.R;

public final class ArkBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout boxAppBarLayout;

  /**
   * Nothing in this class links this TabLayout to boxViewPager; any pairing of tabs and pages has
   * to be set up by the caller.
   */
  @NonNull
  public final TabLayout boxTabLayout;

  @NonNull
  public final ViewPager2 boxViewPager;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TitleBar shareTitleBar;

  /**
   * The androidx.appcompat Toolbar, a different type from the TitleBar in shareTitleBar; each is
   * found by its own ID.
   */
  @NonNull
  public final Toolbar toolbar;

  private ArkBoxLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout boxAppBarLayout, @NonNull TabLayout boxTabLayout,
      @NonNull ViewPager2 boxViewPager, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraintLayout, @NonNull TitleBar shareTitleBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.boxAppBarLayout = boxAppBarLayout;
    this.boxTabLayout = boxTabLayout;
    this.boxViewPager = boxViewPager;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout = constraintLayout;
    this.shareTitleBar = shareTitleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArkBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; if attachToParent is true, parent must be
    // non-null for the later addView.
    View root = inflater.inflate(R.layout.ark_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkBoxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven searches run in field-name order; on any null, id still names the failing view, so if
    // collapsingToolbar is absent the error names collapsingToolbar even when toolbar is absent
    // too.
    missingId: {
      id = R.id.boxAppBarLayout;
      AppBarLayout boxAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxAppBarLayout == null) {
        break missingId;
      }

      id = R.id.boxTabLayout;
      TabLayout boxTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxTabLayout == null) {
        break missingId;
      }

      id = R.id.boxViewPager;
      ViewPager2 boxViewPager = ViewBindings.findChildViewById(rootView, id);
      if (boxViewPager == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.shareTitleBar;
      TitleBar shareTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, after all seven lookups, so a wrong root type
      // surfaces as ClassCastException only once every child exists.
      return new ArkBoxLayoutBinding((RelativeLayout) rootView, boxAppBarLayout, boxTabLayout,
          boxViewPager, collapsingToolbar, constraintLayout, shareTitleBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
