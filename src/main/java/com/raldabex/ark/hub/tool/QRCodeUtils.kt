package com.raldabex.ark.hub.tool

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR code image of the pay link, and saving it to the gallery so the pay app can scan it.
 */
object QRCodeUtils {

    /**
     * Encodes [content] as a black-on-white QR code of [size] x [size] pixels; null if it cannot be encoded.
     */
    fun generateQRCode(content: String, size: Int = 600): Bitmap? {
        return try {
            val matrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE, size, size,
                mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            )
            val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Saves [bitmap] as a PNG in the gallery (Pictures/Screenshots); true when it was written.
     */
    fun saveQRCodeToScreenshots(context: Context, bitmap: Bitmap): Boolean {
        val name = "qrcode_${System.currentTimeMillis()}.png"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Screenshots")
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
                resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
            } else {
                MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, name, null) != null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
