/*
 * Binds layout_hierarchy_view_item, a RelativeLayout row holding an arrow image, name and info
 * text, and a LevelBeamView. bind finds the four children below the root in field order. At the
 * first absent one it throws a NullPointerException naming that id, and it builds the binding only
 * when all four exist. Both inflate overloads route through bind.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.ui.widget.LevelBeamView;

public final class LayoutHierarchyViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dataItemArrow;

  @NonNull
  public final TextView dataItemInfo;

  /**
   * Typed as the app's own LevelBeamView, so the layout must put that class under this id.
   */
  @NonNull
  public final LevelBeamView dataItemLevelBeam;

  @NonNull
  public final TextView dataItemName;

  private LayoutHierarchyViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dataItemArrow, @NonNull TextView dataItemInfo,
      @NonNull LevelBeamView dataItemLevelBeam, @NonNull TextView dataItemName) {
    this.rootView = rootView;
    this.dataItemArrow = dataItemArrow;
    this.dataItemInfo = dataItemInfo;
    this.dataItemLevelBeam = dataItemLevelBeam;
    this.dataItemName = dataItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHierarchyViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHierarchyViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters. A true
    // attachToParent adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hierarchy_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHierarchyViewItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent id. A row missing both the arrow and the name reports
      // only dataItemArrow.
      ImageView dataItemArrow = ViewBindings.findChildViewById(rootView, R.id.dataItemArrow);
      if (dataItemArrow == null) {
        id = R.id.dataItemArrow;
        break missingId;
      }

      TextView dataItemInfo = ViewBindings.findChildViewById(rootView, R.id.dataItemInfo);
      if (dataItemInfo == null) {
        id = R.id.dataItemInfo;
        break missingId;
      }

      // A view with this id that is not a LevelBeamView throws ClassCastException at this
      // assignment instead of reaching the missing-view path.
      LevelBeamView dataItemLevelBeam = ViewBindings.findChildViewById(rootView, R.id.dataItemLevelBeam);
      if (dataItemLevelBeam == null) {
        id = R.id.dataItemLevelBeam;
        break missingId;
      }

      TextView dataItemName = ViewBindings.findChildViewById(rootView, R.id.dataItemName);
      if (dataItemName == null) {
        id = R.id.dataItemName;
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new LayoutHierarchyViewItemBinding((RelativeLayout) rootView, dataItemArrow,
          dataItemInfo, dataItemLevelBeam, dataItemName);
    }
    // Turns the numeric id into its package:type/entry name, so an absent name view gives a
    // message ending in :id/dataItemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
