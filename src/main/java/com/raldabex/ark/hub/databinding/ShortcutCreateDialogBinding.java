/*
 * Wraps a dialog layout with a LinearLayout root and holds its image view, editable name field and
 * check box as public final fields. The inflate overloads inflate shortcut_create_dialog and hand
 * the result to bind. bind finds the three children in order and throws if any is absent, so every
 * field is non-null once an instance exists.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ShortcutCreateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final CheckBox useAndroidNShortcut;

  private ShortcutCreateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull AppCompatEditText name, @NonNull CheckBox useAndroidNShortcut) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.useAndroidNShortcut = useAndroidNShortcut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; it is added to parent
    // afterwards only when requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.shortcut_create_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutCreateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to it; for example, a layout without
    // the check box leaves id as R.id.use_android_n_shortcut, and the message names that resource.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.use_android_n_shortcut;
      CheckBox useAndroidNShortcut = ViewBindings.findChildViewById(rootView, id);
      if (useAndroidNShortcut == null) {
        break missingId;
      }

      return new ShortcutCreateDialogBinding((LinearLayout) rootView, icon, name,
          useAndroidNShortcut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
