package com.raldabex.ark.hub.tool

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.luck.picture.lib.engine.MediaConverterEngine
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

/**
 * Turns a picked content URI into a file in the app's cache folder, so the upload can read it.
 * Media that is already a file path is kept as it is (null).
 */
class MediaConverter private constructor() : MediaConverterEngine {

    override fun onConvert(context: Context, media: LocalMedia): String? {
        val uri = Uri.parse(media.path)
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) {
            return null
        }
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.$extension")
        uri.copyTo(context, file)
        return file.absolutePath
    }

    companion object {
        fun create(): MediaConverter = MediaConverter()
    }
}
