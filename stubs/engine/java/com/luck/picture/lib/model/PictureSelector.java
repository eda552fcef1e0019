// Plain stand-in for the outside picture-selector library's entry point (not the real one): only
// the system-gallery path, which opens the platform's own image picker.
package com.luck.picture.lib.model;

import android.content.Context;

import com.luck.picture.lib.config.MediaType;

public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    /** context must be (or wrap) a FragmentActivity, which hosts the picker. */
    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** IMAGE is the only media type there is. */
    public SystemGalleryModel openSystemGallery(MediaType mediaType) {
        return new SystemGalleryModel(context);
    }
}
