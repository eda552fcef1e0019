/*
 * Binds the script_file_list_category layout, rooted at a LinearLayout, to typed fields for its
 * four ImageViews, a TextView and an inner LinearLayout. inflate creates the tree and passes its
 * root to bind. bind checks each child id in turn, then calls the private constructor. The first
 * child not found ends binding with a NullPointerException that names its resource id.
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

public final class ScriptFileListCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collapse;

  @NonNull
  public final ImageView order;

  @NonNull
  public final ImageView sort;

  @NonNull
  public final TextView title;

  /**
   * A second LinearLayout distinct from the root. Because it is found by a child search, it must
   * sit below the root and cannot be the root itself.
   */
  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Reached only from bind once all six lookups are non-null, so every field is set exactly once
   * and never null.
   */
  private ScriptFileListCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView collapse, @NonNull ImageView order, @NonNull ImageView sort,
      @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.back = back;
    this.collapse = collapse;
    this.order = order;
    this.sort = sort;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScriptFileListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptFileListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the view is added afterwards with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.script_file_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScriptFileListCategoryBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id so the code after the block knows which lookup failed.
    int id;
    // Order is back, collapse, order, sort, title, title_container. If sort and title are both
    // missing, id stops at sort and only sort is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collapse;
      ImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.sort;
      ImageView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A different root type passes every lookup and then throws
      // a ClassCastException here.
      return new ScriptFileListCategoryBinding((LinearLayout) rootView, back, collapse, order, sort,
          title, titleContainer);
    }
    // Converts the failed id into package:id/entry form for the message. That conversion throws if
    // the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
