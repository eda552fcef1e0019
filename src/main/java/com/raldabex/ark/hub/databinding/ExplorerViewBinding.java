/*
 * Turns the explorer_view layout into typed references to its root LinearLayout, a RecyclerView
 * and an ExplorerProjectToolbar. inflate builds the tree and calls bind, which looks both children
 * up by id and constructs the binding only when both are present, throwing otherwise.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.ui.explorer.ExplorerProjectToolbar;

public final class ExplorerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView explorerItemList;

  @NonNull
  public final ExplorerProjectToolbar projectToolbar;

  private ExplorerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView explorerItemList, @NonNull ExplorerProjectToolbar projectToolbar) {
    this.rootView = rootView;
    this.explorerItemList = explorerItemList;
    this.projectToolbar = projectToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplorerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. When attachToParent is true the
    // root is added to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.explorer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.explorer_item_list;
      RecyclerView explorerItemList = ViewBindings.findChildViewById(rootView, id);
      if (explorerItemList == null) {
        break missingId;
      }

      id = R.id.project_toolbar;
      // The lookup is generic, so a view with this id that is not an ExplorerProjectToolbar fails
      // here with ClassCastException rather than returning null.
      ExplorerProjectToolbar projectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (projectToolbar == null) {
        break missingId;
      }

      return new ExplorerViewBinding((LinearLayout) rootView, explorerItemList, projectToolbar);
    }
    // Only reached after a break. getResourceName turns the failing int id into its
    // package:id/name form for the message, for example package:id/project_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
