// Plain stand-in for the outside picture-selector library's headless permission fragment (not the
// real one): requests runtime permissions for PermissionChecker and removes itself once answered.
package com.luck.picture.lib.permissions;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

public final class PermissionFragment extends Fragment {

    static final String TAG = "PermissionChecker.request";

    String[] permissions;
    OnPermissionResultListener listener;

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Recreated by the system: the request and its listener are gone.
            remove();
        }
    }

    void request() {
        launcher.launch(permissions);
    }

    private void onResult(Map<String, Boolean> result) {
        OnPermissionResultListener l = listener;
        listener = null;
        remove();
        if (l == null) {
            return;
        }
        boolean granted = !result.isEmpty();
        for (String permission : permissions) {
            granted &= Boolean.TRUE.equals(result.get(permission));
        }
        if (granted) {
            l.onGranted();
        } else {
            l.onDenied();
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
