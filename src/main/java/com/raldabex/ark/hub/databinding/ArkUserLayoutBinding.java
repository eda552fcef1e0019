/*
 * Holds direct references to the ten child views of the ark_user_layout screen, so callers can
 * reach them without their own id lookups. Callers get an instance in one of two ways: an inflate
 * method builds the view tree and passes it to bind, or they call bind directly on a tree they
 * already inflated. bind looks up each child by id and builds the object only when every one is
 * found, so no public field is ever null. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.raldabex.ark.hub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarivik.core.view.custom.TitleBar;
import com.google.android.material.card.MaterialCardView;
import com.raldabex.ark.hub.R;

public final class ArkUserLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires; the
     * public fields are children found beneath this RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnLayout1;

    @NonNull
    public final AppCompatImageView editUserInfoAvatar;

    @NonNull
    public final MaterialCardView headerTitle;

    @NonNull
    public final TitleBar toolbar;

    @NonNull
    public final MaterialCardView userCustomerService;

    @NonNull
    public final MaterialCardView userExitDeviceBtn;

    @NonNull
    public final AppCompatImageView userInfoAvatar;

    @NonNull
    public final AppCompatTextView userInfoName;

    @NonNull
    public final MaterialCardView userSettingBtn;

    @NonNull
    public final MaterialCardView userShopRecordsBtn;

    private ArkUserLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLayout1,
            @NonNull AppCompatImageView editUserInfoAvatar, @NonNull MaterialCardView headerTitle,
            @NonNull TitleBar toolbar, @NonNull MaterialCardView userCustomerService,
            @NonNull MaterialCardView userExitDeviceBtn, @NonNull AppCompatImageView userInfoAvatar,
            @NonNull AppCompatTextView userInfoName, @NonNull MaterialCardView userSettingBtn,
            @NonNull MaterialCardView userShopRecordsBtn) {
        this.rootView = rootView;
        this.btnLayout1 = btnLayout1;
        this.editUserInfoAvatar = editUserInfoAvatar;
        this.headerTitle = headerTitle;
        this.toolbar = toolbar;
        this.userCustomerService = userCustomerService;
        this.userExitDeviceBtn = userExitDeviceBtn;
        this.userInfoAvatar = userInfoAvatar;
        this.userInfoName = userInfoName;
        this.userSettingBtn = userSettingBtn;
        this.userShopRecordsBtn = userShopRecordsBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root in
     * a container itself.
     */
    @NonNull
    public static ArkUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArkUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, so the root
        // can be handed to bind; a parent that is given still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.ark_user_layout, parent, false);
        // Attaching is done here through addView, which needs a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on both paths, so a layout missing any required child fails at inflation time.
        return bind(root);
    }

    /**
     * Checks the ten ids in field order. For example, if every child exists except user_info_name,
     * the first seven lookups pass and the exception names that id. On success rootView is cast to
     * RelativeLayout, so a tree whose top view is another type throws ClassCastException instead.
     */
    @NonNull
    public static ArkUserLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child; id then names it in the error.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below; only a full run
        // of successful lookups reaches the return inside it.
        missingId: {
            id = R.id.btn_layout_1;
            LinearLayout btnLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout1 == null) {
                break missingId;
            }

            id = R.id.edit_user_info_avatar;
            AppCompatImageView editUserInfoAvatar = ViewBindings.findChildViewById(rootView, id);
            if (editUserInfoAvatar == null) {
                break missingId;
            }

            id = R.id.header_title;
            MaterialCardView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.user_customer_service;
            MaterialCardView userCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (userCustomerService == null) {
                break missingId;
            }

            id = R.id.user_exit_device_btn;
            MaterialCardView userExitDeviceBtn = ViewBindings.findChildViewById(rootView, id);
            if (userExitDeviceBtn == null) {
                break missingId;
            }

            id = R.id.user_info_avatar;
            AppCompatImageView userInfoAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userInfoAvatar == null) {
                break missingId;
            }

            id = R.id.user_info_name;
            AppCompatTextView userInfoName = ViewBindings.findChildViewById(rootView, id);
            if (userInfoName == null) {
                break missingId;
            }

            id = R.id.user_setting_btn;
            MaterialCardView userSettingBtn = ViewBindings.findChildViewById(rootView, id);
            if (userSettingBtn == null) {
                break missingId;
            }

            id = R.id.user_shop_records_btn;
            MaterialCardView userShopRecordsBtn = ViewBindings.findChildViewById(rootView, id);
            if (userShopRecordsBtn == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views, which keeps the @NonNull
            // fields true.
            return new ArkUserLayoutBinding((RelativeLayout) rootView, btnLayout1, editUserInfoAvatar, headerTitle,
                    toolbar, userCustomerService, userExitDeviceBtn, userInfoAvatar, userInfoName, userSettingBtn,
                    userShopRecordsBtn);
        }
        // getResourceName turns the int id back into its package:type/entry form, so the message
        // shows something like id/user_info_name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
