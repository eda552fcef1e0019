/*
 * Binds the home_fragment_script_layout view, whose root is a SmartRefreshLayout holding a
 * RecyclerView. inflate builds the view and passes it to bind. bind looks up the list by id and
 * throws, naming the missing id, when the list is absent. The toTopSmartRefreshLayout field and
 * getRoot return the same root object.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentScriptLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView scriptRecyclerView;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout toTopSmartRefreshLayout;

  private HomeFragmentScriptLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView scriptRecyclerView,
      @NonNull SmartRefreshLayout toTopSmartRefreshLayout) {
    this.rootView = rootView;
    this.scriptRecyclerView = scriptRecyclerView;
    this.toTopSmartRefreshLayout = toTopSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentScriptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentScriptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that parent only supplies layout parameters; a true attachToParent is
    // handled by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_script_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentScriptLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Searches the views below rootView but not rootView itself, so the id must sit on a
      // descendant. The result is null when nothing there carries it.
      RecyclerView scriptRecyclerView = ViewBindings.findChildViewById(rootView, R.id.scriptRecyclerView);
      if (scriptRecyclerView == null) {
        id = R.id.scriptRecyclerView;
        break missingId;
      }

      // The refresh layout is the root itself, so it needs no lookup or null check. The cast fails
      // if the root is some other type.
      SmartRefreshLayout toTopSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new HomeFragmentScriptLayoutBinding((SmartRefreshLayout) rootView, scriptRecyclerView,
          toTopSmartRefreshLayout);
    }
    // getResourceName returns the full package:type/entry form, so for an absent list the message
    // ends in :id/scriptRecyclerView rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
