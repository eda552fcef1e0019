/*
 * Binds the guidance screen: a ViewPager of tip pages, four indicator views, and a login area with
 * login and register buttons. Callers either inflate the layout with one of the two inflate
 * methods, both of which end in bind, or bind an existing tree. bind looks up all eight views
 * under the root in a fixed order and stops at the first absent id with a NullPointerException
 * naming it. The built object only exposes the found views as final fields.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.raldabex.ark.hub.R;

public final class ActivityGuidanceBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to RelativeLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager guidanceTipsPage;

  @NonNull
  public final RelativeLayout loginLayout;

  /**
   * The four indicator fields are typed plain View, so any widget with ids select_tips_1 to
   * select_tips_4 passes the lookup. Their number matches nothing else in this class, so keeping
   * them in step with the page count is up to callers.
   */
  @NonNull
  public final View selectTips1;

  @NonNull
  public final View selectTips2;

  @NonNull
  public final View selectTips3;

  @NonNull
  public final View selectTips4;

  @NonNull
  public final Button tipsLogin;

  @NonNull
  public final Button tipsRegister;

  private ActivityGuidanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager guidanceTipsPage, @NonNull RelativeLayout loginLayout,
      @NonNull View selectTips1, @NonNull View selectTips2, @NonNull View selectTips3,
      @NonNull View selectTips4, @NonNull Button tipsLogin, @NonNull Button tipsRegister) {
    this.rootView = rootView;
    this.guidanceTipsPage = guidanceTipsPage;
    this.loginLayout = loginLayout;
    this.selectTips1 = selectTips1;
    this.selectTips2 = selectTips2;
    this.selectTips3 = selectTips3;
    this.selectTips4 = selectTips4;
    this.tipsLogin = tipsLogin;
    this.tipsRegister = tipsRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is done separately below only when requested, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from top to bottom. If both the pager and login_layout are missing, only
      // guidance_tips_page appears in the exception.
      id = R.id.guidance_tips_page;
      ViewPager guidanceTipsPage = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTipsPage == null) {
        break missingId;
      }

      // loginLayout is both a field and, through its own children, an ancestor of the two buttons.
      // Each lookup searches from the root, so nesting does not change how they are found.
      id = R.id.login_layout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.select_tips_1;
      View selectTips1 = ViewBindings.findChildViewById(rootView, id);
      if (selectTips1 == null) {
        break missingId;
      }

      id = R.id.select_tips_2;
      View selectTips2 = ViewBindings.findChildViewById(rootView, id);
      if (selectTips2 == null) {
        break missingId;
      }

      id = R.id.select_tips_3;
      View selectTips3 = ViewBindings.findChildViewById(rootView, id);
      if (selectTips3 == null) {
        break missingId;
      }

      id = R.id.select_tips_4;
      View selectTips4 = ViewBindings.findChildViewById(rootView, id);
      if (selectTips4 == null) {
        break missingId;
      }

      id = R.id.tips_login;
      Button tipsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tipsLogin == null) {
        break missingId;
      }

      id = R.id.tips_register;
      Button tipsRegister = ViewBindings.findChildViewById(rootView, id);
      if (tipsRegister == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null, which is what the
      // NonNull annotations on the fields rely on.
      return new ActivityGuidanceBinding((RelativeLayout) rootView, guidanceTipsPage, loginLayout,
          selectTips1, selectTips2, selectTips3, selectTips4, tipsLogin, tipsRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
