// Plain stand-in for the outside picture-selector library's headless host fragment (not the real
// one): asks for the read permission, starts the system picker, runs the crop and converter engines
// off the main thread and hands the result to the caller's listener, then removes itself.
package com.luck.picture.lib.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.permissions.OnPermissionResultListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.utils.SelectorLogUtils;

import java.util.Collections;

public final class SystemGalleryFragment extends Fragment {

    static final String TAG = "PictureSelector.systemGallery";

    SystemGalleryModel model;
    OnResultCallbackListener listener;

    private final ActivityResultLauncher<Intent> picker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPicked);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (model == null) {
            // Recreated by the system: the request and its listener are gone.
            remove();
        }
    }

    void start() {
        String[] permissions = model.readPermissions();
        if (model.permissionApplyListener != null) {
            if (model.permissionApplyListener.hasPermissions(this, permissions)) {
                openPicker();
            } else {
                model.permissionApplyListener.requestPermission(this, permissions,
                        (permissionArray, granted) -> afterPermission(granted));
            }
        } else {
            PermissionChecker.requestPermissions(this, permissions, new OnPermissionResultListener() {
                @Override
                public void onGranted() {
                    afterPermission(true);
                }

                @Override
                public void onDenied() {
                    afterPermission(false);
                }
            });
        }
    }

    private void afterPermission(boolean granted) {
        if (granted) {
            openPicker();
        } else {
            SelectorLogUtils.info("read permission denied");
            finish(null);
        }
    }

    private void openPicker() {
        Intent pick = new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            picker.launch(pick);
        } catch (ActivityNotFoundException e) {
            Intent getContent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            try {
                picker.launch(getContent);
            } catch (ActivityNotFoundException e2) {
                SelectorLogUtils.info("no image picker found");
                finish(null);
            }
        }
    }

    private void onPicked(ActivityResult result) {
        Intent data = result.getData();
        Uri uri = result.getResultCode() == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (uri == null) {
            finish(null);
            return;
        }
        LocalMedia media = new LocalMedia(uri.toString());
        Context appContext = requireContext().getApplicationContext();
        SystemGalleryModel m = model;
        new Thread(() -> {
            try {
                if (m.cropEngine != null) {
                    String cropped = m.cropEngine.onCrop(appContext, media);
                    if (cropped != null) {
                        media.setPath(cropped);
                    }
                }
                if (m.converterEngine != null) {
                    String converted = m.converterEngine.onConvert(appContext, media);
                    if (converted != null) {
                        media.setPath(converted);
                    }
                }
            } catch (Exception e) {
                SelectorLogUtils.info("engine failed, keeping " + media.getPath() + ": " + e);
            }
            new Handler(Looper.getMainLooper()).post(() -> finish(media));
        }, "PictureSelector-engines").start();
    }

    /** Delivers media (null = cancel) unless the host is gone, and removes this fragment. */
    private void finish(LocalMedia media) {
        OnResultCallbackListener l = listener;
        listener = null;
        boolean hostAlive = isAdded() && !requireActivity().isFinishing();
        remove();
        if (l == null || !hostAlive) {
            return;
        }
        if (media == null) {
            l.onCancel();
        } else {
            l.onResult(Collections.singletonList(media));
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
