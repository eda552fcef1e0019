/*
 * Wraps the devices controller layout, whose root is a RelativeLayout containing an app bar, a
 * collapsing toolbar, tabs, a view pager, a floating menu and an included item layout. inflate
 * creates the tree and passes its root to bind. bind searches for each required view in a fixed
 * order, and on the first miss it throws a NullPointerException naming that id. The included
 * layout is not stored as a raw view. Its root is wrapped in its own binding class, so callers
 * reach its children through arkDeviceControllerItemLayout.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarivik.core.view.custom.TitleBar;
import com.quarivik.core.view.custom.floating.FloatingMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.raldabex.ark.hub.R;

public final class ArkDevicesControllerLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * This is a nested binding, not a view. bind creates it from the view found under the
     * ark_device_controller_item_layout id.
     */
    public final ArkDeviceControllerItemLayoutBinding arkDeviceControllerItemLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ConstraintLayout constraintLayout;

    public final ViewPager2 controllerViewPager;

    public final FloatingMenu floatingMenu;

    public final AppCompatTextView projectManager;

    public final TabLayout projectTabLayout;

    public final TitleBar titleBar;

    public final Toolbar toolbar;

    private ArkDevicesControllerLayoutBinding(
            RelativeLayout rootView,
            AppBarLayout appBarLayout,
            ArkDeviceControllerItemLayoutBinding arkDeviceControllerItemLayout,
            CollapsingToolbarLayout collapsingToolbar,
            ConstraintLayout constraintLayout,
            ViewPager2 controllerViewPager,
            FloatingMenu floatingMenu,
            AppCompatTextView projectManager,
            TabLayout projectTabLayout,
            TitleBar titleBar,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.arkDeviceControllerItemLayout = arkDeviceControllerItemLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.constraintLayout = constraintLayout;
        this.controllerViewPager = controllerViewPager;
        this.floatingMenu = floatingMenu;
        this.projectManager = projectManager;
        this.projectTabLayout = projectTabLayout;
        this.titleBar = titleBar;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ArkDevicesControllerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root. When attachToParent is true the root is added through
     * addView, so parent must then be non-null. Otherwise parent only shapes the root's layout
     * parameters.
     */
    public static ArkDevicesControllerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.ark_devices_controller_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArkDevicesControllerLayoutBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it at the first absent view. For
        // example, with collapsingToolbar missing, the message names collapsingToolbar even if
        // later views such as the tab layout are absent too.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.ark_device_controller_item_layout;
            // The included layout's root is first checked for presence like any other view. Only
            // then is it handed to the nested binding.
            View arkDeviceControllerItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (arkDeviceControllerItemLayout == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups. A later missing view
            // therefore still ends in this method's exception, and the nested binding is
            // discarded.
            ArkDeviceControllerItemLayoutBinding binding = ArkDeviceControllerItemLayoutBinding.bind(arkDeviceControllerItemLayout);

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.controllerViewPager;
            ViewPager2 controllerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (controllerViewPager == null) {
                break missingId;
            }

            id = R.id.floatingMenu;
            FloatingMenu floatingMenu = ViewBindings.findChildViewById(rootView, id);
            if (floatingMenu == null) {
                break missingId;
            }

            id = R.id.projectManager;
            AppCompatTextView projectManager = ViewBindings.findChildViewById(rootView, id);
            if (projectManager == null) {
                break missingId;
            }

            id = R.id.projectTabLayout;
            TabLayout projectTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (projectTabLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the lookups search only below it. A
            // root that is not a RelativeLayout throws ClassCastException. The constructor
            // arguments must stay in the same order as the field assignments.
            return new ArkDevicesControllerLayoutBinding((RelativeLayout) rootView, appBarLayout, binding,
                    collapsingToolbar, constraintLayout, controllerViewPager, floatingMenu, projectManager,
                    projectTabLayout, titleBar, toolbar);
        }
        // Only reached through a break, so id is the resource whose lookup returned null. It is
        // turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
