package com.raldabex.ark.hub.tool

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/**
 * Copies the content behind this Uri into file, replacing what file held.
 */
fun Uri.copyTo(context: Context, file: File) {
    val input = context.contentResolver.openInputStream(this)
        ?: throw FileNotFoundException("无法读取: $this")
    input.use { source ->
        file.outputStream().use { source.copyTo(it) }
    }
}
