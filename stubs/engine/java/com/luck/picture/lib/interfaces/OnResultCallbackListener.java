// Plain stand-in for the outside picture-selector library's result callback (not the real one).
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnResultCallbackListener {
    /** Called on the main thread with the picked media. */
    void onResult(List<LocalMedia> result);

    /** Called on the main thread when nothing was picked or the permission was denied. */
    void onCancel();
}
