/*
 * Binds the article list item layout, a RelativeLayout whose exposed views cover the collect and
 * image icons, the title row, and text for author, chapter name, a new marker, time, title and a
 * top marker. bind performs the lookups in a fixed order, keeping the most recent ID in a local so
 * that a failed lookup can report exactly which view was missing. The item field and the root
 * field end up referring to the same RelativeLayout.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;

public final class ArkAdapterArticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleIvCollect;

  @NonNull
  public final ImageView articleIvImg;

  /**
   * Not a child lookup: bind assigns the root view here, so listeners or styling set on this field
   * apply to the whole item.
   */
  @NonNull
  public final RelativeLayout articleLlItem;

  @NonNull
  public final LinearLayout articleLlTitle;

  @NonNull
  public final TextView articleTvAuthor;

  @NonNull
  public final TextView articleTvChapterName;

  @NonNull
  public final TextView articleTvNew;

  @NonNull
  public final TextView articleTvTime;

  @NonNull
  public final TextView articleTvTitle;

  @NonNull
  public final TextView articleTvTop;

  private ArkAdapterArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView articleIvCollect, @NonNull ImageView articleIvImg,
      @NonNull RelativeLayout articleLlItem, @NonNull LinearLayout articleLlTitle,
      @NonNull TextView articleTvAuthor, @NonNull TextView articleTvChapterName,
      @NonNull TextView articleTvNew, @NonNull TextView articleTvTime,
      @NonNull TextView articleTvTitle, @NonNull TextView articleTvTop) {
    this.rootView = rootView;
    this.articleIvCollect = articleIvCollect;
    this.articleIvImg = articleIvImg;
    this.articleLlItem = articleLlItem;
    this.articleLlTitle = articleLlTitle;
    this.articleTvAuthor = articleTvAuthor;
    this.articleTvChapterName = articleTvChapterName;
    this.articleTvNew = articleTvNew;
    this.articleTvTime = articleTvTime;
    this.articleTvTitle = articleTvTitle;
    this.articleTvTop = articleTvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkAdapterArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the parent only shapes the layout params and
   * the caller adds the row later.
   */
  @NonNull
  public static ArkAdapterArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ark_adapter_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkAdapterArticleBinding bind(@NonNull View rootView) {
    int id;
    // Nine IDs are searched; on the first null the code breaks out with id still set to that ID,
    // for example R.id.articleTvNew if the new marker is absent, and the message then shows its
    // resource name.
    missingId: {
      id = R.id.articleIvCollect;
      ImageView articleIvCollect = ViewBindings.findChildViewById(rootView, id);
      if (articleIvCollect == null) {
        break missingId;
      }

      id = R.id.articleIvImg;
      ImageView articleIvImg = ViewBindings.findChildViewById(rootView, id);
      if (articleIvImg == null) {
        break missingId;
      }

      // This cast sits between lookups, so if both image views are found, a root of another type
      // throws ClassCastException before the title row is searched.
      RelativeLayout articleLlItem = (RelativeLayout) rootView;

      id = R.id.articleLlTitle;
      LinearLayout articleLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleLlTitle == null) {
        break missingId;
      }

      id = R.id.articleTvAuthor;
      TextView articleTvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (articleTvAuthor == null) {
        break missingId;
      }

      id = R.id.articleTvChapterName;
      TextView articleTvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (articleTvChapterName == null) {
        break missingId;
      }

      id = R.id.articleTvNew;
      TextView articleTvNew = ViewBindings.findChildViewById(rootView, id);
      if (articleTvNew == null) {
        break missingId;
      }

      id = R.id.articleTvTime;
      TextView articleTvTime = ViewBindings.findChildViewById(rootView, id);
      if (articleTvTime == null) {
        break missingId;
      }

      id = R.id.articleTvTitle;
      TextView articleTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTvTitle == null) {
        break missingId;
      }

      id = R.id.articleTvTop;
      TextView articleTvTop = ViewBindings.findChildViewById(rootView, id);
      if (articleTvTop == null) {
        break missingId;
      }

      return new ArkAdapterArticleBinding((RelativeLayout) rootView, articleIvCollect, articleIvImg,
          articleLlItem, articleLlTitle, articleTvAuthor, articleTvChapterName,
          articleTvNew, articleTvTime, articleTvTitle, articleTvTop);
    }
    // getResourceName gives the full package:type/entry name, which identifies the view more
    // readably than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
