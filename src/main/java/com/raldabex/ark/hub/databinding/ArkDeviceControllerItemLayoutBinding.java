/*
 * Binds the device controller list item layout, a RelativeLayout containing a card, icon images, a
 * run button image and text views for model name, project name, run time, run status, status,
 * status title and title. Resource IDs use snake_case names such as project_header_card, while the
 * Java fields use the matching camelCase names. Both inflate overloads produce a tree from the
 * item layout and pass it to bind, which performs twelve child lookups and only then casts the
 * root and constructs the binding.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

/**
 * Instances exist only through bind, since the constructor is private; fields are final and set
 * once, so a binding always refers to the tree it was built from.
 */
public final class ArkDeviceControllerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView projectHeaderCard;

  @NonNull
  public final AppCompatImageView projectHeaderIcon;

  /**
   * A nested RelativeLayout found by ID, distinct from the root; only the root is returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout projectHeaderIconLayout;

  @NonNull
  public final AppCompatImageView projectHeaderLogoIcon;

  @NonNull
  public final AppCompatTextView projectHeaderModelName;

  @NonNull
  public final AppCompatTextView projectHeaderProjectName;

  @NonNull
  public final AppCompatTextView projectHeaderProjectRunTime;

  /**
   * Typed as plain ImageView while the other images are AppCompatImageView; the field type must
   * match or be a supertype of the view in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView projectHeaderRunBtn;

  @NonNull
  public final AppCompatTextView projectHeaderRunStatus;

  @NonNull
  public final AppCompatTextView projectHeaderStatus;

  @NonNull
  public final AppCompatTextView projectHeaderStatusTitle;

  @NonNull
  public final AppCompatTextView projectHeaderTitle;

  /**
   * Takes views that bind has already checked for null; no lookup or validation happens here.
   */
  private ArkDeviceControllerItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView projectHeaderCard, @NonNull AppCompatImageView projectHeaderIcon,
      @NonNull RelativeLayout projectHeaderIconLayout,
      @NonNull AppCompatImageView projectHeaderLogoIcon,
      @NonNull AppCompatTextView projectHeaderModelName,
      @NonNull AppCompatTextView projectHeaderProjectName,
      @NonNull AppCompatTextView projectHeaderProjectRunTime, @NonNull ImageView projectHeaderRunBtn,
      @NonNull AppCompatTextView projectHeaderRunStatus,
      @NonNull AppCompatTextView projectHeaderStatus,
      @NonNull AppCompatTextView projectHeaderStatusTitle,
      @NonNull AppCompatTextView projectHeaderTitle) {
    this.rootView = rootView;
    this.projectHeaderCard = projectHeaderCard;
    this.projectHeaderIcon = projectHeaderIcon;
    this.projectHeaderIconLayout = projectHeaderIconLayout;
    this.projectHeaderLogoIcon = projectHeaderLogoIcon;
    this.projectHeaderModelName = projectHeaderModelName;
    this.projectHeaderProjectName = projectHeaderProjectName;
    this.projectHeaderProjectRunTime = projectHeaderProjectRunTime;
    this.projectHeaderRunBtn = projectHeaderRunBtn;
    this.projectHeaderRunStatus = projectHeaderRunStatus;
    this.projectHeaderStatus = projectHeaderStatus;
    this.projectHeaderStatusTitle = projectHeaderStatusTitle;
    this.projectHeaderTitle = projectHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkDeviceControllerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArkDeviceControllerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ark_device_controller_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkDeviceControllerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so breaking out leaves id pointing at the view
    // that was not found; for instance a missing run button leaves R.id.project_header_run_btn,
    // reported as its resource name.
    missingId: {
      id = R.id.project_header_card;
      // findChildViewById returns whatever view type the assignment asks for, so a view with the
      // right ID but the wrong class throws ClassCastException here instead of being treated as
      // missing.
      CardView projectHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderCard == null) {
        break missingId;
      }

      id = R.id.project_header_icon;
      AppCompatImageView projectHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderIcon == null) {
        break missingId;
      }

      id = R.id.project_header_icon_layout;
      RelativeLayout projectHeaderIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderIconLayout == null) {
        break missingId;
      }

      id = R.id.project_header_logo_icon;
      AppCompatImageView projectHeaderLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderLogoIcon == null) {
        break missingId;
      }

      id = R.id.project_header_model_name;
      AppCompatTextView projectHeaderModelName = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderModelName == null) {
        break missingId;
      }

      id = R.id.project_header_project_name;
      AppCompatTextView projectHeaderProjectName = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderProjectName == null) {
        break missingId;
      }

      id = R.id.project_header_project_run_time;
      AppCompatTextView projectHeaderProjectRunTime = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderProjectRunTime == null) {
        break missingId;
      }

      id = R.id.project_header_run_btn;
      ImageView projectHeaderRunBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderRunBtn == null) {
        break missingId;
      }

      id = R.id.project_header_run_status;
      AppCompatTextView projectHeaderRunStatus = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderRunStatus == null) {
        break missingId;
      }

      id = R.id.project_header_status;
      AppCompatTextView projectHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderStatus == null) {
        break missingId;
      }

      id = R.id.project_header_status_title;
      AppCompatTextView projectHeaderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderStatusTitle == null) {
        break missingId;
      }

      id = R.id.project_header_title;
      AppCompatTextView projectHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectHeaderTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens only after all twelve lookups succeed.
      return new ArkDeviceControllerItemLayoutBinding((RelativeLayout) rootView, projectHeaderCard,
          projectHeaderIcon, projectHeaderIconLayout, projectHeaderLogoIcon, projectHeaderModelName,
          projectHeaderProjectName, projectHeaderProjectRunTime, projectHeaderRunBtn,
          projectHeaderRunStatus, projectHeaderStatus, projectHeaderStatusTitle, projectHeaderTitle);
    }
    // Only reached through a break, so id always holds one of the twelve R.id values checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
