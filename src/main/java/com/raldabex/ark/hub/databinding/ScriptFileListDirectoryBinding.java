/*
 * Binds the script_file_list_directory layout, rooted at a CardView, to typed fields for an icon,
 * a more button and a name label. bind looks up those three by id. The item field is filled with
 * the root itself, so the constructor receives the same CardView twice. A missing child stops
 * binding with a NullPointerException that names its id.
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

public final class ScriptFileListDirectoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView item;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  /**
   * rootView and item are the same object, so getRoot and item refer to one CardView.
   */
  private ScriptFileListDirectoryBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull CardView item, @NonNull ImageView more, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptFileListDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptFileListDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.script_file_list_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptFileListDirectoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is not reachable by findChildViewById, which searches only below it, so item is
      // taken by casting the root and can never cause a missing-id failure. A non-CardView root
      // throws a ClassCastException here, before more and name are looked up.
      CardView item = (CardView) rootView;

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ScriptFileListDirectoryBinding((CardView) rootView, icon, item, more, name);
    }
    // id still holds the lookup that broke out, so the message names exactly that child, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
