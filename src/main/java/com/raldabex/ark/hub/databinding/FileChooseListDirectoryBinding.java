/*
 * Turns the file_choose_list_directory layout, whose root is a CardView, into typed references.
 * inflate builds the tree and calls bind, which finds the checkbox, icon and name children by id
 * and builds the binding only if all three exist. The root is exposed twice, by getRoot and as the
 * item field.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.ui.widget.CheckBoxCompat;

public final class FileChooseListDirectoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBoxCompat checkbox;

  @NonNull
  public final ImageView icon;

  /**
   * Same object as rootView; it is not looked up by id, so it can never be reported missing on its
   * own.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final TextView name;

  private FileChooseListDirectoryBinding(@NonNull CardView rootView,
      @NonNull CheckBoxCompat checkbox, @NonNull ImageView icon, @NonNull CardView item,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileChooseListDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileChooseListDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_choose_list_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileChooseListDirectoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBoxCompat checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, because findChildViewById searches only
      // the root's children and would not return the root itself. A root that is not a CardView
      // throws ClassCastException here.
      CardView item = (CardView) rootView;

      // The id variable still holds R.id.icon across the cast above and only now moves on, so a
      // missing name is reported as package:id/name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FileChooseListDirectoryBinding((CardView) rootView, checkbox, icon, item, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
