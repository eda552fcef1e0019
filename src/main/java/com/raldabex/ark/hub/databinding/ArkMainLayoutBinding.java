/*
 * Binds the main screen layout: a RelativeLayout root with a ViewPager2 and a bottom navigation
 * bar made of three LinearLayout entries, each with an icon or button and a title. inflate builds
 * the tree from the layout resource. bind then resolves all eleven child views by id, in a fixed
 * order, before calling the private constructor. A binding is only ever created with every field
 * non-null; if any view is absent, bind throws instead of returning a partial object. getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.raldabex.ark.hub.R;

public final class ArkMainLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout arkNavProject;

    /**
     * Typed as ImageButton, unlike the ImageView icons of the shop and user entries. ImageButton
     * is a subclass of ImageView, so all three can be handled as ImageView.
     */
    @NonNull
    public final ImageButton arkNavProjectBtn;

    @NonNull
    public final TextView arkNavProjectTitle;

    @NonNull
    public final LinearLayout arkNavShop;

    @NonNull
    public final ImageView arkNavShopIcon;

    @NonNull
    public final TextView arkNavShopTitle;

    @NonNull
    public final LinearLayout arkNavUser;

    @NonNull
    public final ImageView arkNavUserIcon;

    @NonNull
    public final TextView arkNavUserTitle;

    /**
     * This is the container of the three navigation entries. Each entry is looked up from rootView
     * on its own, not through this container, and is held in its own field.
     */
    @NonNull
    public final LinearLayout bottomNavigationBarLayout;

    @NonNull
    public final ViewPager2 mainViewPager;

    private ArkMainLayoutBinding(@NonNull RelativeLayout rootView,
                                 @NonNull LinearLayout arkNavProject,
                                 @NonNull ImageButton arkNavProjectBtn,
                                 @NonNull TextView arkNavProjectTitle,
                                 @NonNull LinearLayout arkNavShop,
                                 @NonNull ImageView arkNavShopIcon,
                                 @NonNull TextView arkNavShopTitle,
                                 @NonNull LinearLayout arkNavUser,
                                 @NonNull ImageView arkNavUserIcon,
                                 @NonNull TextView arkNavUserTitle,
                                 @NonNull LinearLayout bottomNavigationBarLayout,
                                 @NonNull ViewPager2 mainViewPager) {
        this.rootView = rootView;
        this.arkNavProject = arkNavProject;
        this.arkNavProjectBtn = arkNavProjectBtn;
        this.arkNavProjectTitle = arkNavProjectTitle;
        this.arkNavShop = arkNavShop;
        this.arkNavShopIcon = arkNavShopIcon;
        this.arkNavShopTitle = arkNavShopTitle;
        this.arkNavUser = arkNavUser;
        this.arkNavUserIcon = arkNavUserIcon;
        this.arkNavUserTitle = arkNavUserTitle;
        this.bottomNavigationBarLayout = bottomNavigationBarLayout;
        this.mainViewPager = mainViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArkMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArkMainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the result is the RelativeLayout itself; with true the inflater
        // would return the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.ark_main_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArkMainLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sits inside the previous success branch, so the first null skips all later
        // lookups and control falls to the throw after this labeled block.
        missingId:
        {
            // id is reassigned before each search, which lets the throw report the exact missing
            // view. For example, a layout without ark_nav_shop_icon fails with that name even
            // though the three project views and ark_nav_shop were already found.
            id = R.id.ark_nav_project;
            LinearLayout arkNavProject = ViewBindings.findChildViewById(rootView, id);
            if (arkNavProject != null) {
                id = R.id.ark_nav_project_btn;
                ImageButton arkNavProjectBtn = ViewBindings.findChildViewById(rootView, id);
                if (arkNavProjectBtn != null) {
                    id = R.id.ark_nav_project_title;
                    TextView arkNavProjectTitle = ViewBindings.findChildViewById(rootView, id);
                    if (arkNavProjectTitle != null) {
                        id = R.id.ark_nav_shop;
                        LinearLayout arkNavShop = ViewBindings.findChildViewById(rootView, id);
                        if (arkNavShop != null) {
                            id = R.id.ark_nav_shop_icon;
                            ImageView arkNavShopIcon = ViewBindings.findChildViewById(rootView, id);
                            if (arkNavShopIcon != null) {
                                id = R.id.ark_nav_shop_title;
                                TextView arkNavShopTitle = ViewBindings.findChildViewById(rootView, id);
                                if (arkNavShopTitle != null) {
                                    id = R.id.ark_nav_user;
                                    LinearLayout arkNavUser = ViewBindings.findChildViewById(rootView, id);
                                    if (arkNavUser != null) {
                                        id = R.id.ark_nav_user_icon;
                                        ImageView arkNavUserIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (arkNavUserIcon != null) {
                                            id = R.id.ark_nav_user_title;
                                            TextView arkNavUserTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (arkNavUserTitle != null) {
                                                id = R.id.bottom_navigation_bar_layout;
                                                LinearLayout bottomNavigationBarLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (bottomNavigationBarLayout != null) {
                                                    id = R.id.main_view_pager;
                                                    ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
                                                    if (mainViewPager != null) {
                                                        // All eleven lookups succeeded; the RelativeLayout
                                                        // cast throws ClassCastException if the layout root
                                                        // has another class.
                                                        return new ArkMainLayoutBinding((RelativeLayout) rootView, arkNavProject, arkNavProjectBtn, arkNavProjectTitle, arkNavShop, arkNavShopIcon, arkNavShopTitle, arkNavUser, arkNavUserIcon, arkNavUserTitle, bottomNavigationBarLayout, mainViewPager);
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
            }
        }
        // getResourceName expands the int id to package:type/entry form. It can itself throw
        // Resources.NotFoundException for an id absent from the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
