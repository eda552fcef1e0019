/*
 * Binds order_list_layout, a RelativeLayout screen holding an AppBarLayout, a TitleBar toolbar and
 * a ToTopRecyclerView list. inflate creates the view and passes it to bind. bind finds the three
 * children below the root in field order and throws at the first absent one, naming its id. The
 * binding is built only when all three exist.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.framework.base.ToTopRecyclerView;

public final class OrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Comes from R.id.order_list_recycle and must be a ToTopRecyclerView.
   */
  @NonNull
  public final ToTopRecyclerView orderListRecycle;

  /**
   * Typed as TitleBar, so the layout must place that class under R.id.toolbar.
   */
  @NonNull
  public final TitleBar toolbar;

  private OrderListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ToTopRecyclerView orderListRecycle, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.orderListRecycle = orderListRecycle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters. A true
    // attachToParent adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Checked first, so a layout missing every child reports appbar.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }

      // Searches all descendants of the root, so the list may sit inside another container. A view
      // of a type other than ToTopRecyclerView throws ClassCastException here.
      ToTopRecyclerView orderListRecycle = ViewBindings.findChildViewById(rootView, R.id.order_list_recycle);
      if (orderListRecycle == null) {
        id = R.id.order_list_recycle;
        break missingId;
      }

      // The toolbar may be nested inside the appbar, since the lookup covers all descendants, not
      // only direct children.
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new OrderListLayoutBinding((RelativeLayout) rootView, appbar, orderListRecycle,
          toolbar);
    }
    // The message uses the package:type/entry name, ending in :id/appbar, :id/order_list_recycle
    // or :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
