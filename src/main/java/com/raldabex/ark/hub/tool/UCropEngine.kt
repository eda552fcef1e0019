package com.raldabex.ark.hub.tool

import android.content.Context
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia

/**
 * The selector's crop step. There is no crop screen here: the picked image is kept whole (null),
 * and the avatar views show it circle-cropped.
 */
class UCropEngine : CropEngine {
    override fun onCrop(context: Context, media: LocalMedia): String? = null
}
