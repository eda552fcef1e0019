/*
 * Callback that hands a selected image file to its receiver.
 */
package com.raldabex.ark.hub.ui.user

import java.io.File

fun interface ImageSelectCallback {
    fun onImageSelectCallback(file: File)
}
