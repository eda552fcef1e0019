// Plain stand-in for the outside picture-selector library's permission result callback (not the
// real one).
package com.luck.picture.lib.permissions;

public interface OnPermissionResultListener {
    void onGranted();

    void onDenied();
}
