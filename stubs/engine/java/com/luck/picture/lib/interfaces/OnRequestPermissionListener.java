// Plain stand-in for the outside picture-selector library's permission-request callback (not the
// real one).
package com.luck.picture.lib.interfaces;

public interface OnRequestPermissionListener {
    /** granted is true when every permission in permissionArray was granted. */
    void onCall(String[] permissionArray, boolean granted);
}
