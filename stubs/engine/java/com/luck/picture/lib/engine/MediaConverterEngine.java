// Plain stand-in for the outside picture-selector library's media converter engine interface (not
// the real one).
package com.luck.picture.lib.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaConverterEngine {
    /**
     * Converts the picked (and possibly cropped) media, e.g. copies a content URI into a file the app
     * can read. Called off the main thread with the application context, after any CropEngine.
     * Returns the new path, or null to keep the media as it is.
     */
    String onConvert(Context context, LocalMedia media) throws Exception;
}
