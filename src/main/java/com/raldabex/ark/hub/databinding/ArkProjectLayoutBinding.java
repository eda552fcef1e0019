/*
 * Binds a layout whose root is itself the ToTopRecyclerView, so no child lookup is needed and bind
 * cannot fail on a missing id. rootView and projectRecyclerView hold the same view object.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.framework.base.ToTopRecyclerView;

public final class ArkProjectLayoutBinding implements ViewBinding {
  @NonNull
  private final ToTopRecyclerView rootView;

  @NonNull
  public final ToTopRecyclerView projectRecyclerView;

  private ArkProjectLayoutBinding(@NonNull ToTopRecyclerView rootView,
      @NonNull ToTopRecyclerView projectRecyclerView) {
    this.rootView = rootView;
    this.projectRecyclerView = projectRecyclerView;
  }

  @Override
  @NonNull
  public ToTopRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArkProjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ark_project_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkProjectLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding holding
    // null; a null root instead throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ToTopRecyclerView projectRecyclerView = (ToTopRecyclerView) rootView;

    return new ArkProjectLayoutBinding((ToTopRecyclerView) rootView, projectRecyclerView);
  }
}
