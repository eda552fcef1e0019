/*
 * Gives typed access to a layout whose root is a LinearLayout holding a RadioGroup, three
 * RadioButtons and an EditText. inflate builds the tree, bind finds each required child by id, and
 * the private constructor stores the results. A missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

/**
 * A view binding class for the layout named script_dir_pref_radio_group.xml.
 *
 * <p>This class provides a convenient way to access and interact with the views
 * within the layout.
 */
public final class ScriptDirPrefRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton copy;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RadioButton move;

  @NonNull
  public final RadioButton none;

  @NonNull
  public final RadioGroup scriptOperate;

  private ScriptDirPrefRadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton copy, @NonNull EditText edit, @NonNull RadioButton move,
      @NonNull RadioButton none, @NonNull RadioGroup scriptOperate) {
    this.rootView = rootView;
    this.copy = copy;
    this.edit = edit;
    this.move = move;
    this.none = none;
    this.scriptOperate = scriptOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptDirPrefRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptDirPrefRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A given parent only shapes the layout params, and
    // addView attaches the view when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.script_dir_pref_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptDirPrefRadioGroupBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.copy;
      RadioButton copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.edit rather than an app id, so the layout must tag its
      // EditText with that id. If it is missing, the error names the android package instead of
      // the app's.
      id = android.R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.move;
      RadioButton move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.none;
      RadioButton none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.script_operate;
      RadioGroup scriptOperate = ViewBindings.findChildViewById(rootView, id);
      if (scriptOperate == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise a ClassCastException is thrown after all
      // lookups succeed.
      return new ScriptDirPrefRadioGroupBinding((LinearLayout) rootView, copy, edit, move, none,
          scriptOperate);
    }
    // getResourceName gives package:id/entry for the failed id; for example, a missing none button
    // is reported under the app's package with entry none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
