/*
 * Binds the script_file_list_file layout, rooted at a LinearLayout, to typed fields for three
 * TextViews, three ImageViews and an inner LinearLayout. inflate creates the tree and hands its
 * root to bind. bind finds each child by id in a fixed order and passes them to the private
 * constructor. The first child not found aborts binding with a NullPointerException that names its
 * id.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ScriptFileListFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView firstChar;

  /**
   * Unlike the directory layout, item here is found by a child search. It must therefore be a
   * descendant LinearLayout, separate from the root.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView run;

  /**
   * Called only from bind after all seven lookups succeeded, so no field is ever null.
   */
  private ScriptFileListFileBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView edit, @NonNull TextView firstChar, @NonNull LinearLayout item,
      @NonNull ImageView more, @NonNull TextView name, @NonNull ImageView run) {
    this.rootView = rootView;
    this.desc = desc;
    this.edit = edit;
    this.firstChar = firstChar;
    this.item = item;
    this.more = more;
    this.name = name;
    this.run = run;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptFileListFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptFileListFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A non-null parent still provides layout params, and
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.script_file_list_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptFileListFileBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failed id survives the break.
    int id;
    // Lookups go desc, edit, first_char, item, more, name, run. If first_char and run are both
    // missing, the break at first_char means only first_char appears in the error.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // edit here is the app's own R.id.edit bound as an ImageView, not the platform
      // android.R.id.edit.
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.first_char;
      TextView firstChar = ViewBindings.findChildViewById(rootView, id);
      if (firstChar == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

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

      id = R.id.run;
      ImageView run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type throws a ClassCastException even when
      // every child was found.
      return new ScriptFileListFileBinding((LinearLayout) rootView, desc, edit, firstChar, item,
          more, name, run);
    }
    // getResourceName turns the failed id into package:id/entry. If the id has no resource name,
    // it throws its own exception before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
