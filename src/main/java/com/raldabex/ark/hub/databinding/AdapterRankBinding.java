/*
 * Wraps one inflated rank row so callers read its coin count, rank, time and username text views
 * and its root item through typed final fields instead of repeated ID lookups. Both inflate
 * overloads funnel into bind, which resolves every required child once and either returns a fully
 * populated instance or throws naming the first missing ID.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class AdapterRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * is the outer row, not a nested view.
   */
  @NonNull
  public final RelativeLayout rankAdRlItem;

  @NonNull
  public final TextView rankAdTvCoinCount;

  @NonNull
  public final TextView rankAdTvRank;

  @NonNull
  public final TextView rankAdTvTime;

  @NonNull
  public final TextView rankAdTvUsername;

  private AdapterRankBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rankAdRlItem, @NonNull TextView rankAdTvCoinCount,
      @NonNull TextView rankAdTvRank, @NonNull TextView rankAdTvTime,
      @NonNull TextView rankAdTvUsername) {
    this.rootView = rootView;
    this.rankAdRlItem = rankAdRlItem;
    this.rankAdTvCoinCount = rankAdTvCoinCount;
    this.rankAdTvRank = rankAdTvRank;
    this.rankAdTvTime = rankAdTvTime;
    this.rankAdTvUsername = rankAdTvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, so a non-null parent still
   * supplies layout params while attachment stays under this method's control; passing true with a
   * null parent fails at addView.
   */
  @NonNull
  public static AdapterRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that was not found;
    // if rankAdTvTime is absent, the message ends with a name of the form package:id/rankAdTvTime.
    missingId: {
      // Casting first means a root that is not a RelativeLayout throws ClassCastException before
      // any child lookup runs.
      RelativeLayout rankAdRlItem = (RelativeLayout) rootView;

      id = R.id.rankAdTvCoinCount;
      TextView rankAdTvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (rankAdTvCoinCount == null) {
        break missingId;
      }

      id = R.id.rankAdTvRank;
      TextView rankAdTvRank = ViewBindings.findChildViewById(rootView, id);
      if (rankAdTvRank == null) {
        break missingId;
      }

      id = R.id.rankAdTvTime;
      TextView rankAdTvTime = ViewBindings.findChildViewById(rootView, id);
      if (rankAdTvTime == null) {
        break missingId;
      }

      id = R.id.rankAdTvUsername;
      TextView rankAdTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (rankAdTvUsername == null) {
        break missingId;
      }

      return new AdapterRankBinding((RelativeLayout) rootView, rankAdRlItem, rankAdTvCoinCount,
          rankAdTvRank, rankAdTvTime, rankAdTvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
