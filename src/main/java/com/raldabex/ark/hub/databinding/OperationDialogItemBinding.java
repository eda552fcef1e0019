/*
 * Binds operation_dialog_item, a LinearLayout holding a ThemeColorImageView icon and a TextView
 * label. inflate creates the view and passes it to bind. bind finds both children below the root
 * and, at the first absent one, throws a NullPointerException naming that id. The binding is built
 * only when both are present.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.pridavo.theme.widget.ThemeColorImageView;

public final class OperationDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ThemeColorImageView, so the layout must use that class under this id.
   */
  @NonNull
  public final ThemeColorImageView icon;

  @NonNull
  public final TextView text;

  private OperationDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeColorImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters. A true
    // attachToParent adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // A view with this id that is not a ThemeColorImageView throws ClassCastException here,
      // before the null check.
      ThemeColorImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      // Checked after icon, so when both are absent only icon is named.
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new OperationDialogItemBinding((LinearLayout) rootView, icon, text);
    }
    // getResourceName yields the package:type/entry form, so the message ends in :id/icon or
    // :id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
