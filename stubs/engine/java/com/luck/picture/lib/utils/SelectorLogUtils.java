// Plain stand-in for the outside picture-selector library's log helper (not the real one).
package com.luck.picture.lib.utils;

import android.util.Log;

public final class SelectorLogUtils {

    private static final String TAG = "PictureSelector";

    private SelectorLogUtils() {
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }
}
