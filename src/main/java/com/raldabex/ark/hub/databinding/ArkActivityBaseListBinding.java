/*
 * Binds the base list screen layout, exposing its TitleBar and ToTopRecyclerView as typed fields
 * under a LinearLayout root. Callers either inflate a new tree or bind an existing one; both paths
 * end in bind, which constructs the instance only once both children resolve.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.TitleBar;
import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.framework.base.ToTopRecyclerView;

public final class ArkActivityBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar baseListTitleBar;

  @NonNull
  public final ToTopRecyclerView baseListToTop;

  private ArkActivityBaseListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar baseListTitleBar, @NonNull ToTopRecyclerView baseListToTop) {
    this.rootView = rootView;
    this.baseListTitleBar = baseListTitleBar;
    this.baseListToTop = baseListToTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the caller has to
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attachment, when asked for, is a separate addView
   * call, so a null parent with attachToParent true throws.
   */
  @NonNull
  public static ArkActivityBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ark_activity_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkActivityBaseListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: each failed lookup breaks out to the code that turns the
    // current id into its resource name for the error message.
    missingId: {
      id = R.id.baseListTitleBar;
      TitleBar baseListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseListTitleBar == null) {
        break missingId;
      }

      id = R.id.baseListToTop;
      ToTopRecyclerView baseListToTop = ViewBindings.findChildViewById(rootView, id);
      if (baseListToTop == null) {
        break missingId;
      }

      return new ArkActivityBaseListBinding((LinearLayout) rootView, baseListTitleBar,
          baseListToTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
