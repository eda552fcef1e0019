/*
 * Writes a bitmap to a file as PNG, and copies a URI's content into a file on the IO dispatcher
 * after creating missing parent directories.
 */
package com.raldabex.ark.hub.tool

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Bitmap.writeTo(file: File){
    file.outputStream().use {
        // PNG is lossless, so the quality value 100 has no effect.
        this.compress(Bitmap.CompressFormat.PNG, 100, it)
    }
}
suspend fun saveIcon(context: Context, uri: Uri, file: File): File? = withContext(Dispatchers.IO) {
    // 确保目录存在
    file.parentFile?.let { dir ->
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    // Any exception from the copy is printed and yields null instead of the file.
    try {
        uri.copyTo(context, file)
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
