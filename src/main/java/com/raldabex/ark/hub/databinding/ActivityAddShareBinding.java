/*
 * Gives typed access to the add-share layout's add button and its two text fields, the link and
 * the title. Both inflate methods inflate the layout and then hand the root to bind, and bind can
 * also be called on a tree the caller already holds. bind finds each view by id under the root and
 * builds the object only when all three are present. After that it holds only final references.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ActivityAddShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addShareBtnAdd;

  @NonNull
  public final EditText addShareEtLink;

  @NonNull
  public final EditText addShareEtTitle;

  private ActivityAddShareBinding(@NonNull LinearLayout rootView, @NonNull Button addShareBtnAdd,
      @NonNull EditText addShareEtLink, @NonNull EditText addShareEtTitle) {
    this.rootView = rootView;
    this.addShareBtnAdd = addShareBtnAdd;
    this.addShareEtLink = addShareEtLink;
    this.addShareEtTitle = addShareEtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attaching
    // is done in the next step, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_add_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addShareBtnAdd;
      Button addShareBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (addShareBtnAdd == null) {
        break missingId;
      }

      id = R.id.addShareEtLink;
      EditText addShareEtLink = ViewBindings.findChildViewById(rootView, id);
      if (addShareEtLink == null) {
        break missingId;
      }

      id = R.id.addShareEtTitle;
      EditText addShareEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (addShareEtTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even after all
      // three views were found.
      return new ActivityAddShareBinding((LinearLayout) rootView, addShareBtnAdd, addShareEtLink,
          addShareEtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
