/*
 * Wraps the user info edit layout, whose root is a RelativeLayout, and holds six of its views as
 * public final fields. Among them are the app bar, the title bar, the avatar image, the avatar's
 * RelativeLayout container and an editable name field. Callers inflate through either inflate
 * overload or pass an existing view to bind. Both routes end in bind, which looks each view up by
 * ID and builds the binding only when all six are present.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;

public final class UserInfoEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView loginLogoIcon;

  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final AppCompatImageView userInfoAvatar;

  @NonNull
  public final RelativeLayout userInfoAvatarEdit;

  @NonNull
  public final AppCompatEditText userInfoName;

  /**
   * Private and check-free: bind is the only caller, and it passes views it has already confirmed
   * are non-null.
   */
  private UserInfoEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatImageView loginLogoIcon, @NonNull TitleBar toolbar,
      @NonNull AppCompatImageView userInfoAvatar, @NonNull RelativeLayout userInfoAvatarEdit,
      @NonNull AppCompatEditText userInfoName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.loginLogoIcon = loginLogoIcon;
    this.toolbar = toolbar;
    this.userInfoAvatar = userInfoAvatar;
    this.userInfoAvatarEdit = userInfoAvatarEdit;
    this.userInfoName = userInfoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; adding to it is done by addView below, so
    // the returned root is the inflated layout, and attachToParent true with a null parent throws
    // on that call.
    View root = inflater.inflate(R.layout.user_info_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null; for instance, if login_logo_icon is
    // absent, the later four are never searched and the message names login_logo_icon.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.login_logo_icon;
      AppCompatImageView loginLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginLogoIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_info_avatar;
      AppCompatImageView userInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_avatar_edit;
      RelativeLayout userInfoAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatarEdit == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      AppCompatEditText userInfoName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, which can
      // only surface after all six lookups succeed.
      return new UserInfoEditLayoutBinding((RelativeLayout) rootView, appbar, loginLogoIcon,
          toolbar, userInfoAvatar, userInfoAvatarEdit, userInfoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
