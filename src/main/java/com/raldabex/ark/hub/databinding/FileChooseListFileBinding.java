/*
 * Turns the file_choose_list_file layout into typed references to its root LinearLayout and five
 * children: checkbox, desc, firstChar, item and name. inflate builds the tree and hands it to
 * bind. bind finds each child by id in that order and constructs the binding only when all five
 * are present, throwing with the first missing id otherwise.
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
import com.raldabex.ark.hub.ui.widget.CheckBoxCompat;

public final class FileChooseListFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBoxCompat checkbox;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView firstChar;

  /**
   * Looked up by R.id.item below the root, so unlike getRoot it is a descendant LinearLayout, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView name;

  private FileChooseListFileBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxCompat checkbox, @NonNull TextView desc, @NonNull TextView firstChar,
      @NonNull LinearLayout item, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.desc = desc;
    this.firstChar = firstChar;
    this.item = item;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileChooseListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileChooseListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root. Adding it to parent
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.file_choose_list_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileChooseListFileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBoxCompat checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.first_char;
      TextView firstChar = ViewBindings.findChildViewById(rootView, id);
      if (firstChar == null) {
        break missingId;
      }

      id = R.id.item;
      // Because findChildViewById only searches the root's children, an item id placed on the root
      // itself would not be found, and bind would throw.
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FileChooseListFileBinding((LinearLayout) rootView, checkbox, desc, firstChar,
          item, name);
    }
    // Example: with desc and name both missing, desc is reported, since it is tried second, right
    // after checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
