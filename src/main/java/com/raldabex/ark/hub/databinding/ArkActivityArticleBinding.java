/*
 * Holds typed references to the app bar, the X5WebView and the TitleBar of the article screen
 * layout, whose root is a LinearLayout. inflate builds the view tree and hands it to bind, which
 * looks up each child by ID and fails fast with a NullPointerException naming the first absent
 * one.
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
import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.ui.article.X5WebView;

public final class ArkActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final X5WebView articleWebView;

  @NonNull
  public final TitleBar toolbar;

  private ArkActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull X5WebView articleWebView, @NonNull TitleBar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.articleWebView = articleWebView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArkActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static ArkActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ark_activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArkActivityArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run appbar, articleWebView, toolbar; the first null stops the chain, so only that
      // ID is reported even if later views are missing too.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.articleWebView;
      X5WebView articleWebView = ViewBindings.findChildViewById(rootView, id);
      if (articleWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all three children are found, so a root of
      // another type throws ClassCastException rather than the missing-ID error.
      return new ArkActivityArticleBinding((LinearLayout) rootView, appbar, articleWebView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
