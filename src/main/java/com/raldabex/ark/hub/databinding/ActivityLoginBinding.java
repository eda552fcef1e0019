/*
 * Gives typed, non-null access to every named view of the activity_login layout. inflate builds
 * the view tree and hands its root to bind; bind looks up each required child by id and only then
 * calls the private constructor, so either all views are found or nothing is built. One instance
 * holds both the login inputs and the registration inputs, which live in the same tree, and keeps
 * them in final fields for its whole life. A missing id, or a view or root of the wrong class,
 * fails inside bind instead of when a field is first used.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; bind stores the same object in
   * loginRootLayout as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled once by the constructor and is never null, because bind throws
   * before reaching the constructor if any lookup returns null.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final LinearLayout loginInputElements;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final FrameLayout loginLayoutBottom;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final ImageView loginLogoIcon;

  @NonNull
  public final RelativeLayout loginLogoLayout;

  @NonNull
  public final EditText loginPasswordEdit;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and rootView always refer
   * to one object.
   */
  @NonNull
  public final RelativeLayout loginRootLayout;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final EditText loginUserNumberEdit;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditText registerCodeEdit;

  @NonNull
  public final Button registerGetCode;

  @NonNull
  public final Button registerInfoButton;

  @NonNull
  public final LinearLayout registerInfoInputElements;

  @NonNull
  public final RelativeLayout registerInfoLayout;

  @NonNull
  public final RelativeLayout registerInfoLayoutBottom;

  @NonNull
  public final LinearLayout registerInputElements;

  @NonNull
  public final RelativeLayout registerLayout;

  @NonNull
  public final FrameLayout registerLayoutBottom;

  @NonNull
  public final EditText registerPasswordEdit;

  @NonNull
  public final EditText registerPasswordVerifyEdit;

  @NonNull
  public final EditText registerUserNameEdit;

  @NonNull
  public final EditText registerUserNumberEdit;

  /**
   * Private so that bind is the only way in, which means every argument has passed its null check.
   * The argument list must stay in step with the call at the end of bind: many arguments share a
   * type, so swapping two EditText or RelativeLayout arguments would still compile and bind the
   * wrong fields.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button loginButton,
      @NonNull LinearLayout loginInputElements, @NonNull RelativeLayout loginLayout,
      @NonNull FrameLayout loginLayoutBottom, @NonNull ImageView loginLogo,
      @NonNull ImageView loginLogoIcon, @NonNull RelativeLayout loginLogoLayout,
      @NonNull EditText loginPasswordEdit, @NonNull RelativeLayout loginRootLayout,
      @NonNull TextView loginTitle, @NonNull EditText loginUserNumberEdit,
      @NonNull Button registerButton, @NonNull EditText registerCodeEdit,
      @NonNull Button registerGetCode, @NonNull Button registerInfoButton,
      @NonNull LinearLayout registerInfoInputElements,
      @NonNull RelativeLayout registerInfoLayout,
      @NonNull RelativeLayout registerInfoLayoutBottom,
      @NonNull LinearLayout registerInputElements, @NonNull RelativeLayout registerLayout,
      @NonNull FrameLayout registerLayoutBottom, @NonNull EditText registerPasswordEdit,
      @NonNull EditText registerPasswordVerifyEdit, @NonNull EditText registerUserNameEdit,
      @NonNull EditText registerUserNumberEdit) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginInputElements = loginInputElements;
    this.loginLayout = loginLayout;
    this.loginLayoutBottom = loginLayoutBottom;
    this.loginLogo = loginLogo;
    this.loginLogoIcon = loginLogoIcon;
    this.loginLogoLayout = loginLogoLayout;
    this.loginPasswordEdit = loginPasswordEdit;
    this.loginRootLayout = loginRootLayout;
    this.loginTitle = loginTitle;
    this.loginUserNumberEdit = loginUserNumberEdit;
    this.registerButton = registerButton;
    this.registerCodeEdit = registerCodeEdit;
    this.registerGetCode = registerGetCode;
    this.registerInfoButton = registerInfoButton;
    this.registerInfoInputElements = registerInfoInputElements;
    this.registerInfoLayout = registerInfoLayout;
    this.registerInfoLayoutBottom = registerInfoLayoutBottom;
    this.registerInputElements = registerInputElements;
    this.registerLayout = registerLayout;
    this.registerLayoutBottom = registerLayoutBottom;
    this.registerPasswordEdit = registerPasswordEdit;
    this.registerPasswordVerifyEdit = registerPasswordVerifyEdit;
    this.registerUserNameEdit = registerUserNameEdit;
    this.registerUserNumberEdit = registerUserNumberEdit;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root, which
    // bind needs; the parent, when given, only supplies layout params, and attaching is done by
    // hand just after.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids one at a time in a fixed order and stops at the first that has no matching view
   * below rootView. Works on any tree with these ids and a RelativeLayout root, whether it came
   * from inflate or was built elsewhere.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id always holds the last id tried, so after a break it names the missing view: if
    // loginButton and loginInputElements are found but login_layout is not, id is
    // R.id.login_layout when the block is left.
    missingId: {
      id = R.id.loginButton;
      // The view type is taken from the variable, so a view found under this id but of another
      // class throws ClassCastException here rather than giving null.
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginInputElements;
      LinearLayout loginInputElements = ViewBindings.findChildViewById(rootView, id);
      if (loginInputElements == null) {
        break missingId;
      }

      id = R.id.login_layout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.loginLayoutBottom;
      FrameLayout loginLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutBottom == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_logo_icon;
      ImageView loginLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoIcon == null) {
        break missingId;
      }

      id = R.id.login_logo_layout;
      RelativeLayout loginLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoLayout == null) {
        break missingId;
      }

      id = R.id.loginPasswordEdit;
      EditText loginPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEdit == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the lookup searches only the root's
      // descendants. A root of another type throws ClassCastException at this point, after the
      // eight ids above have already been checked.
      RelativeLayout loginRootLayout = (RelativeLayout) rootView;

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.loginUserNumberEdit;
      EditText loginUserNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginUserNumberEdit == null) {
        break missingId;
      }

      id = R.id.registerButton;
      Button registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.registerCodeEdit;
      EditText registerCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEdit == null) {
        break missingId;
      }

      id = R.id.register_get_code;
      Button registerGetCode = ViewBindings.findChildViewById(rootView, id);
      if (registerGetCode == null) {
        break missingId;
      }

      id = R.id.registerInfoButton;
      Button registerInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (registerInfoButton == null) {
        break missingId;
      }

      id = R.id.registerInfoInputElements;
      LinearLayout registerInfoInputElements = ViewBindings.findChildViewById(rootView, id);
      if (registerInfoInputElements == null) {
        break missingId;
      }

      id = R.id.register_info_layout;
      RelativeLayout registerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerInfoLayout == null) {
        break missingId;
      }

      id = R.id.registerInfoLayoutBottom;
      RelativeLayout registerInfoLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (registerInfoLayoutBottom == null) {
        break missingId;
      }

      id = R.id.registerInputElements;
      LinearLayout registerInputElements = ViewBindings.findChildViewById(rootView, id);
      if (registerInputElements == null) {
        break missingId;
      }

      id = R.id.register_layout;
      RelativeLayout registerLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerLayout == null) {
        break missingId;
      }

      id = R.id.registerLayoutBottom;
      FrameLayout registerLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (registerLayoutBottom == null) {
        break missingId;
      }

      id = R.id.registerPasswordEdit;
      EditText registerPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordEdit == null) {
        break missingId;
      }

      id = R.id.registerPasswordVerifyEdit;
      EditText registerPasswordVerifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordVerifyEdit == null) {
        break missingId;
      }

      id = R.id.registerUserNameEdit;
      EditText registerUserNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerUserNameEdit == null) {
        break missingId;
      }

      id = R.id.registerUserNumberEdit;
      EditText registerUserNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerUserNumberEdit == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; rootView is cast again here and also
      // passed as loginRootLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, loginButton, loginInputElements,
          loginLayout, loginLayoutBottom, loginLogo, loginLogoIcon, loginLogoLayout,
          loginPasswordEdit, loginRootLayout, loginTitle, loginUserNumberEdit, registerButton,
          registerCodeEdit, registerGetCode, registerInfoButton, registerInfoInputElements,
          registerInfoLayout, registerInfoLayoutBottom, registerInputElements, registerLayout,
          registerLayoutBottom, registerPasswordEdit, registerPasswordVerifyEdit,
          registerUserNameEdit, registerUserNumberEdit);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, ending in
    // id/login_layout in the case above, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; nothing is returned and no partly filled
    // binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
