/*
 * Binds the activity_share layout to six typed views: inflate builds the tree and hands its root
 * to bind, which finds each view by id in declaration order and only then creates the instance.
 * The fields are a LinearLayout, a RoundImageView, a TitleBar, a ToTopRecyclerView and two
 * TextViews, all non-null once construction succeeds, and the root must be a LinearLayout.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.RoundImageView;
import com.quarivik.core.view.custom.TitleBar;
import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.framework.base.ToTopRecyclerView;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareHeadLl;

  @NonNull
  public final RoundImageView shareIvHead;

  @NonNull
  public final TitleBar shareTitleBar;

  @NonNull
  public final ToTopRecyclerView shareToTopRecyclerView;

  @NonNull
  public final TextView shareTvName;

  @NonNull
  public final TextView shareTvRank;

  /**
   * Private, so only bind can create an instance and every argument has passed its null check;
   * shareTvName and shareTvRank share a type, so their order must match the call in bind.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareHeadLl,
      @NonNull RoundImageView shareIvHead, @NonNull TitleBar shareTitleBar,
      @NonNull ToTopRecyclerView shareToTopRecyclerView, @NonNull TextView shareTvName,
      @NonNull TextView shareTvRank) {
    this.rootView = rootView;
    this.shareHeadLl = shareHeadLl;
    this.shareIvHead = shareIvHead;
    this.shareTitleBar = shareTitleBar;
    this.shareToTopRecyclerView = shareToTopRecyclerView;
    this.shareTvName = shareTvName;
    this.shareTvRank = shareTvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root for bind; with attachToParent true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The block is left either by the return at its end or by a break, after which id names the
    // first view not found; if only shareTvRank is absent, the five earlier lookups succeed and
    // the message carries the resource name for shareTvRank.
    missingId: {
      id = R.id.shareHeadLl;
      LinearLayout shareHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (shareHeadLl == null) {
        break missingId;
      }

      id = R.id.shareIvHead;
      RoundImageView shareIvHead = ViewBindings.findChildViewById(rootView, id);
      if (shareIvHead == null) {
        break missingId;
      }

      id = R.id.shareTitleBar;
      TitleBar shareTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleBar == null) {
        break missingId;
      }

      id = R.id.shareToTopRecyclerView;
      // The view under this id must be a ToTopRecyclerView or a subclass; another class throws
      // ClassCastException instead of yielding null.
      ToTopRecyclerView shareToTopRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareToTopRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareTvName;
      TextView shareTvName = ViewBindings.findChildViewById(rootView, id);
      if (shareTvName == null) {
        break missingId;
      }

      id = R.id.shareTvRank;
      TextView shareTvRank = ViewBindings.findChildViewById(rootView, id);
      if (shareTvRank == null) {
        break missingId;
      }

      return new ActivityShareBinding((LinearLayout) rootView, shareHeadLl, shareIvHead,
          shareTitleBar, shareToTopRecyclerView, shareTvName, shareTvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
