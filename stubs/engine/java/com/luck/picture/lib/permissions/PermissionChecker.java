// Plain stand-in for the outside picture-selector library's permission helper (not the real one).
package com.luck.picture.lib.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class PermissionChecker {

    private PermissionChecker() {
    }

    /** True when every permission is granted to context. */
    public static boolean checkSelfPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the user for the permissions (through a headless child fragment of fragment) and reports
     * onGranted when all are granted, else onDenied, on the main thread.
     */
    public static void requestPermissions(Fragment fragment, String[] permissions, OnPermissionResultListener listener) {
        if (checkSelfPermission(fragment.requireContext(), permissions)) {
            listener.onGranted();
            return;
        }
        PermissionFragment child = new PermissionFragment();
        child.permissions = permissions;
        child.listener = listener;
        fragment.getChildFragmentManager().beginTransaction()
                .add(child, PermissionFragment.TAG)
                .commitNowAllowingStateLoss();
        child.request();
    }
}
