// Plain stand-in for the outside picture-selector library's system-gallery request builder (not the
// real one).
package com.luck.picture.lib.model;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.SelectionMode;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.MediaConverterEngine;
import com.luck.picture.lib.interfaces.OnPermissionApplyListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public final class SystemGalleryModel {

    final Context context;
    CropEngine cropEngine;
    MediaConverterEngine converterEngine;
    OnPermissionApplyListener permissionApplyListener;

    SystemGalleryModel(Context context) {
        this.context = context;
    }

    /** SINGLE is the only mode there is: one image per selection. */
    public SystemGalleryModel setSelectionMode(SelectionMode mode) {
        return this;
    }

    /** Runs on the picked image before the result is delivered. */
    public SystemGalleryModel setCropEngine(CropEngine engine) {
        this.cropEngine = engine;
        return this;
    }

    /** Runs on the picked (and cropped) image before the result is delivered. */
    public SystemGalleryModel setMediaConverterEngine(MediaConverterEngine engine) {
        this.converterEngine = engine;
        return this;
    }

    /**
     * Accepted for the caller's sake but never called: the description is meant to be drawn over the
     * selector's own screen, and this stand-in has none (its fragment is headless).
     */
    public SystemGalleryModel setOnPermissionDescriptionListener(OnPermissionDescriptionListener listener) {
        return this;
    }

    /** Used to check and request the read permission before the picker opens. */
    public SystemGalleryModel setOnPermissionsApplyListener(OnPermissionApplyListener listener) {
        this.permissionApplyListener = listener;
        return this;
    }

    /**
     * Checks (and if needed requests) the read permission for images, opens the system picker and
     * delivers the picked image to listener on the main thread (onCancel when nothing was picked or
     * the permission was denied). useSystemPicker must be true: this stand-in has no picker of its own.
     */
    public void forResult(OnResultCallbackListener listener, boolean useSystemPicker) {
        if (!useSystemPicker) {
            throw new UnsupportedOperationException("only the system picker is available");
        }
        FragmentActivity activity = findActivity(context);
        SystemGalleryFragment fragment = new SystemGalleryFragment();
        fragment.model = this;
        fragment.listener = listener;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, SystemGalleryFragment.TAG)
                .commitNowAllowingStateLoss();
        fragment.start();
    }

    String[] readPermissions() {
        return new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private static FragmentActivity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        throw new IllegalStateException("PictureSelector needs a FragmentActivity context, got " + context);
    }
}
