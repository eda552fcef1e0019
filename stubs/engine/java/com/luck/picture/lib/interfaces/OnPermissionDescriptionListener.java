// Plain stand-in for the outside picture-selector library's permission-description hook (not the
// real one).
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

public interface OnPermissionDescriptionListener {
    void onDescription(Fragment fragment, String[] permissionArray);

    void onDismiss(Fragment fragment);
}
