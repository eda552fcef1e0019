/*
 * Wraps the device list layout, whose root is a RelativeLayout, and exposes its app bar, title
 * bar, list and toolbar as fields. inflate creates the tree and passes its root to bind. bind
 * looks up each required child in a fixed order and stops at the first one missing. It then throws
 * a NullPointerException that names only that resource. When every lookup succeeds it builds the
 * binding from the found views.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.raldabex.ark.hub.R;
import com.raldabex.ark.hub.framework.base.ToTopRecyclerView;

public final class ArkDeviceListLayoutBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final AppBarLayout appBarLayout;

    public final TitleBar shareTitleBar;

    /**
     * This holds the ToTopRecyclerView found under the toTopSmartRefreshLayout id.
     */
    public final ToTopRecyclerView toTopSmartRefreshLayout;

    public final Toolbar toolbar;

    private ArkDeviceListLayoutBinding(
            RelativeLayout rootView,
            AppBarLayout appBarLayout,
            TitleBar shareTitleBar,
            ToTopRecyclerView toTopSmartRefreshLayout,
            Toolbar toolbar) {

        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.shareTitleBar = shareTitleBar;
        this.toTopSmartRefreshLayout = toTopSmartRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ArkDeviceListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still lets the inflater derive the root's layout
     * parameters from it. Attaching needs a non-null parent, because addView is called on it.
     */
    public static ArkDeviceListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.ark_device_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArkDeviceListLayoutBinding bind(View rootView) {
        int id;
        // The lookups run in declaration order, and each one overwrites id before searching. For
        // example, if appBarLayout is found but shareTitleBar is not, the break leaves id at
        // R.id.shareTitleBar. The toolbar is then never searched for.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.shareTitleBar;
            TitleBar shareTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (shareTitleBar == null) {
                break missingId;
            }

            id = R.id.toTopSmartRefreshLayout;
            ToTopRecyclerView toTopSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (toTopSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ArkDeviceListLayoutBinding((RelativeLayout) rootView, appBarLayout, shareTitleBar,
                    toTopSmartRefreshLayout, toolbar);
        }
        // getResourceName converts the failing integer id into its package:type/entry form, so the
        // message names the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
