/*
 * Wraps the view tree of the device fragment layout, whose root is a SmartRefreshLayout, and
 * exposes the list view inside it as a field. inflate builds the tree and hands the root to bind.
 * bind looks up the one required child view, throws a NullPointerException naming the resource if
 * it is absent, and otherwise returns a binding that holds the views.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldabex.ark.hub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ArkDeviceFragmentLayoutBinding implements ViewBinding {
    private final SmartRefreshLayout rootView;

    public final RecyclerView scriptRecyclerView;

    /**
     * This holds the same object as the root. bind fills it by casting the root view, not by
     * searching for a child.
     */
    public final SmartRefreshLayout toTopSmartRefreshLayout;

    private ArkDeviceFragmentLayoutBinding(
            SmartRefreshLayout rootView,
            RecyclerView scriptRecyclerView,
            SmartRefreshLayout toTopSmartRefreshLayout) {
        this.rootView = rootView;
        this.scriptRecyclerView = scriptRecyclerView;
        this.toTopSmartRefreshLayout = toTopSmartRefreshLayout;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    public static ArkDeviceFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because otherwise addView is called on
     * it. The inflater is always told not to attach, so a non-null parent only supplies layout
     * parameters and the view is added by hand.
     */
    public static ArkDeviceFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.ark_device_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ArkDeviceFragmentLayoutBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the resource
        // being searched for. The code after the block turns that id into a readable name for the
        // exception.
        missingId: {
            id = R.id.scriptRecyclerView;
            RecyclerView scriptRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (scriptRecyclerView == null) {
                break missingId;
            }

            // findChildViewById searches below the root, so the root itself is reached by cast
            // instead. A root of any other type throws ClassCastException here, not a
            // NullPointerException.
            SmartRefreshLayout toTopSmartRefreshLayout = (SmartRefreshLayout) rootView;

            return new ArkDeviceFragmentLayoutBinding((SmartRefreshLayout) rootView, scriptRecyclerView,
                    toTopSmartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
