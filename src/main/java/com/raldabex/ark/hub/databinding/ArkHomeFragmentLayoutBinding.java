/*
 * Holds typed references to the views of the home fragment layout: a RelativeLayout root with an
 * app bar, collapsing toolbar, banner, tab layout, view pager, title bar, refresh layout and
 * toolbar. inflate creates the view tree from the layout resource and passes it to bind. bind
 * looks up each of the nine required views by id and builds the object only when all of them are
 * found. Every field is final and set once in the private constructor, so a binding never switches
 * to the views of another tree.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.ui.widget.banner.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ArkHomeFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TabLayout homeTabLayout;

    @NonNull
    public final ViewPager2 homeViewPager;

    @NonNull
    public final TitleBar shareTitleBar;

    @NonNull
    public final SmartRefreshLayout toTopSmartRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    private ArkHomeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
                                         @NonNull AppBarLayout appBarLayout,
                                         @NonNull BannerView bannerView,
                                         @NonNull CollapsingToolbarLayout collapsingToolbar,
                                         @NonNull ConstraintLayout constraintLayout,
                                         @NonNull TabLayout homeTabLayout,
                                         @NonNull ViewPager2 homeViewPager,
                                         @NonNull TitleBar shareTitleBar,
                                         @NonNull SmartRefreshLayout toTopSmartRefreshLayout,
                                         @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bannerView = bannerView;
        this.collapsingToolbar = collapsingToolbar;
        this.constraintLayout = constraintLayout;
        this.homeTabLayout = homeTabLayout;
        this.homeViewPager = homeViewPager;
        this.shareTitleBar = shareTitleBar;
        this.toTopSmartRefreshLayout = toTopSmartRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArkHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArkHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, not the
        // parent; bind needs that root both to search the children and to cast it.
        View root = inflater.inflate(R.layout.ark_home_fragment_layout, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null parent then fails with
            // NullPointerException. The view joins the parent after inflation, so it has already
            // taken layout params from that parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArkHomeFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup drop straight to the throw below. id always
        // holds the id of the lookup that failed, because it is reassigned just before each
        // search.
        missingId:
        {
            id = R.id.appBarLayout;
            // Each lookup runs only after the previous one succeeded, so a missing view stops the
            // chain and later views are never searched. For example, with appBarLayout present but
            // bannerView absent, the exception names bannerView.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.bannerView;
                BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
                if (bannerView != null) {
                    id = R.id.collapsingToolbar;
                    CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
                    if (collapsingToolbar != null) {
                        id = R.id.constraintLayout;
                        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayout != null) {
                            id = R.id.homeTabLayout;
                            TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
                            if (homeTabLayout != null) {
                                id = R.id.homeViewPager;
                                ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
                                if (homeViewPager != null) {
                                    id = R.id.shareTitleBar;
                                    TitleBar shareTitleBar = ViewBindings.findChildViewById(rootView, id);
                                    if (shareTitleBar != null) {
                                        id = R.id.toTopSmartRefreshLayout;
                                        SmartRefreshLayout toTopSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (toTopSmartRefreshLayout != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // The cast assumes the layout root is a
                                                // RelativeLayout; any other root class throws
                                                // ClassCastException here.
                                                return new ArkHomeFragmentLayoutBinding((RelativeLayout) rootView, appBarLayout, bannerView, collapsingToolbar, constraintLayout, homeTabLayout, homeViewPager, shareTitleBar, toTopSmartRefreshLayout, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name in package:type/entry form,
        // so the message names the missing view. An id unknown to the resources makes this call
        // throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
