/*
 * Binds one project list item layout, a RelativeLayout root with fifteen child views: eight text
 * views, an icon, an add button and five LinearLayout rows. inflate loads the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the children by id in a fixed
 * order and creates the binding only after all fifteen are found. Each field is public and final,
 * so a binding keeps pointing at the same views for as long as it is held.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ArkProjectListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * projectListItemAdd is a button and projectListItemAdded a text view; they are separate
   * children with separate ids, and bind requires both.
   */
  @NonNull
  public final AppCompatButton projectListItemAdd;

  @NonNull
  public final AppCompatTextView projectListItemAdded;

  @NonNull
  public final LinearLayout projectListItemControl;

  @NonNull
  public final AppCompatTextView projectListItemDetails;

  @NonNull
  public final AppCompatImageView projectListItemIcon;

  @NonNull
  public final LinearLayout projectListItemOneLines;

  @NonNull
  public final AppCompatTextView projectListItemPurchasedDevices;

  @NonNull
  public final AppCompatTextView projectListItemRunDevice;

  @NonNull
  public final AppCompatTextView projectListItemStatusTitle;

  @NonNull
  public final AppCompatTextView projectListItemTitle;

  @NonNull
  public final LinearLayout projectListItemTowLines;

  @NonNull
  public final LinearLayout projectListItemTowThree;

  @NonNull
  public final AppCompatTextView projectListItemValidity;

  @NonNull
  public final AppCompatTextView projectListItemVersionTitle;

  @NonNull
  public final LinearLayout projectListItemWorkOrder;

  /**
   * Private; only bind constructs it, and only with views that all passed their null checks, so
   * none of the fields is ever null.
   */
  private ArkProjectListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton projectListItemAdd, @NonNull AppCompatTextView projectListItemAdded,
      @NonNull LinearLayout projectListItemControl,
      @NonNull AppCompatTextView projectListItemDetails,
      @NonNull AppCompatImageView projectListItemIcon,
      @NonNull LinearLayout projectListItemOneLines,
      @NonNull AppCompatTextView projectListItemPurchasedDevices,
      @NonNull AppCompatTextView projectListItemRunDevice,
      @NonNull AppCompatTextView projectListItemStatusTitle,
      @NonNull AppCompatTextView projectListItemTitle,
      @NonNull LinearLayout projectListItemTowLines,
      @NonNull LinearLayout projectListItemTowThree,
      @NonNull AppCompatTextView projectListItemValidity,
      @NonNull AppCompatTextView projectListItemVersionTitle,
      @NonNull LinearLayout projectListItemWorkOrder) {
    this.rootView = rootView;
    this.projectListItemAdd = projectListItemAdd;
    this.projectListItemAdded = projectListItemAdded;
    this.projectListItemControl = projectListItemControl;
    this.projectListItemDetails = projectListItemDetails;
    this.projectListItemIcon = projectListItemIcon;
    this.projectListItemOneLines = projectListItemOneLines;
    this.projectListItemPurchasedDevices = projectListItemPurchasedDevices;
    this.projectListItemRunDevice = projectListItemRunDevice;
    this.projectListItemStatusTitle = projectListItemStatusTitle;
    this.projectListItemTitle = projectListItemTitle;
    this.projectListItemTowLines = projectListItemTowLines;
    this.projectListItemTowThree = projectListItemTowThree;
    this.projectListItemValidity = projectListItemValidity;
    this.projectListItemVersionTitle = projectListItemVersionTitle;
    this.projectListItemWorkOrder = projectListItemWorkOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkProjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArkProjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the inflater uses parent only to build layout params
    // and the item is returned unattached; with true, addView below attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ark_project_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkProjectListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup searches the subtree under rootView, so one bind call does fifteen searches, and
    // the first one that returns null decides the id in the message.
    missingId: {
      id = R.id.project_list_item_add;
      AppCompatButton projectListItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemAdd == null) {
        break missingId;
      }

      id = R.id.project_list_item_added;
      AppCompatTextView projectListItemAdded = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemAdded == null) {
        break missingId;
      }

      id = R.id.project_list_item_control;
      LinearLayout projectListItemControl = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemControl == null) {
        break missingId;
      }

      id = R.id.project_list_item_details;
      AppCompatTextView projectListItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemDetails == null) {
        break missingId;
      }

      id = R.id.project_list_item_icon;
      AppCompatImageView projectListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemIcon == null) {
        break missingId;
      }

      id = R.id.project_list_item_one_lines;
      LinearLayout projectListItemOneLines = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemOneLines == null) {
        break missingId;
      }

      id = R.id.project_list_item_purchased_devices;
      AppCompatTextView projectListItemPurchasedDevices = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemPurchasedDevices == null) {
        break missingId;
      }

      id = R.id.project_list_item_run_device;
      AppCompatTextView projectListItemRunDevice = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemRunDevice == null) {
        break missingId;
      }

      id = R.id.project_list_item_status_title;
      AppCompatTextView projectListItemStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemStatusTitle == null) {
        break missingId;
      }

      id = R.id.project_list_item_title;
      AppCompatTextView projectListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemTitle == null) {
        break missingId;
      }

      // Field names follow the ids: project_list_item_tow_lines gives projectListItemTowLines.
      // Renaming an id in the layout changes both the constant used here and the field callers
      // read.
      id = R.id.project_list_item_tow_lines;
      LinearLayout projectListItemTowLines = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemTowLines == null) {
        break missingId;
      }

      // Like the other LinearLayout rows, this one must be present even if a caller never uses it;
      // without it bind throws.
      id = R.id.project_list_item_tow_three;
      LinearLayout projectListItemTowThree = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemTowThree == null) {
        break missingId;
      }

      id = R.id.project_list_item_validity;
      AppCompatTextView projectListItemValidity = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemValidity == null) {
        break missingId;
      }

      id = R.id.project_list_item_version_title;
      AppCompatTextView projectListItemVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemVersionTitle == null) {
        break missingId;
      }

      id = R.id.project_list_item_work_order;
      LinearLayout projectListItemWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (projectListItemWorkOrder == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ArkProjectListItemLayoutBinding((RelativeLayout) rootView, projectListItemAdd,
          projectListItemAdded, projectListItemControl, projectListItemDetails, projectListItemIcon,
          projectListItemOneLines, projectListItemPurchasedDevices, projectListItemRunDevice,
          projectListItemStatusTitle, projectListItemTitle, projectListItemTowLines,
          projectListItemTowThree, projectListItemValidity, projectListItemVersionTitle,
          projectListItemWorkOrder);
    }
    // Example: with every view present except project_list_item_validity, id holds
    // R.id.project_list_item_validity when the block is left, and the message ends with
    // id/project_list_item_validity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
