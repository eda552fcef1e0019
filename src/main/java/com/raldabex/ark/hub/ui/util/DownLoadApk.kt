package com.raldabex.ark.hub.ui.util

import com.raldabex.ark.hub.App
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads the update apk to "update.apk" in the app's external files folder (the internal one
 * when there is none). The listener is called on the download thread: with the bytes so far while
 * loading, once more with the file's path when the file is complete, and with code 400 on failure.
 */
class DownLoadApk private constructor() {

    private val client = OkHttpClient()

    fun download(url: String, listener: (ApkProgress) -> Unit) {
        val httpUrl = url.toHttpUrlOrNull()
        if (httpUrl == null) {
            listener(ApkProgress(code = 400))
            return
        }
        client.newCall(Request.Builder().url(httpUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener(ApkProgress(code = 400))
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        val body = response.body
                        if (!response.isSuccessful || body == null) {
                            listener(ApkProgress(code = 400))
                            return
                        }
                        val totalBytes = body.contentLength()
                        val app = App.app
                        val file = File(app.getExternalFilesDir(null) ?: app.filesDir, "update.apk")
                        var bytes = 0L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                var read = input.read(buffer)
                                while (read != -1) {
                                    output.write(buffer, 0, read)
                                    bytes += read
                                    listener(ApkProgress(bytes, totalBytes))
                                    read = input.read(buffer)
                                }
                            }
                        }
                        // An unknown length (-1) is reported as the length read.
                        listener(ApkProgress(bytes, if (totalBytes > 0) totalBytes else bytes, file.absolutePath))
                    }
                } catch (e: IOException) {
                    listener(ApkProgress(code = 400))
                }
            }
        })
    }

    companion object {
        private val downLoadApk by lazy { DownLoadApk() }

        fun getInstance(): DownLoadApk = downLoadApk
    }
}
