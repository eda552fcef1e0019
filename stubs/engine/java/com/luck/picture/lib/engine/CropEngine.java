// Plain stand-in for the outside picture-selector library's crop engine interface (not the real
// one).
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface CropEngine {
    /**
     * Crops the picked media. Called off the main thread with the application context, before any
     * MediaConverterEngine. Returns the path of the cropped image, or null to keep the media as it is.
     */
    String onCrop(Context context, LocalMedia media) throws Exception;
}
