/*
 * Downloads files over HTTP into the app's files directory, naming each after the last URL path
 * segment, and uploads an image as a multipart form whose JSON reply Gson parses. One OkHttpClient
 * and one Gson serve every method of an instance. download blocks its thread and throws on
 * failure. downloadWithCallback runs only the HTTP call on the IO dispatcher and reports progress,
 * success or failure through DownloadCallback. On failure it deletes a partly written file.
 */
package com.raldabex.ark.hub.tool

import android.content.Context
import android.util.Log
import com.quarivik.core.Play
import com.quarivik.model.model.Upload
import com.quarivik.model.model.UploadImageEntry
import com.quarivik.network.base.ServiceCreator
import com.google.gson.Gson
import com.raldabex.ark.hub.App
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class DownloadScriptTool {
    /**
     * The getter rebuilds the URL on each access, so a changed ServiceCreator.serverUrl applies to
     * the next upload. The path is appended with no separator.
     */
    private val uploadUrl get() = ServiceCreator.serverUrl + "api/front/file/upload/image"

    private val client = OkHttpClient()
    private val gson = Gson()

    /**
     * 通用内置下载方法
     * @param url 下载地址
     * @return 下载完成的文件
     * @throws Exception 如果下载过程中发生错误
     */
    fun download(url: String): File {
        val request = Request.Builder().url(url).build()

        // execute() blocks the calling thread, so this must not run on Android's main thread.
        val response = client.newCall(request).execute()

        if (!response.isSuccessful) {
            response.close()
            // The status code is still readable after close().
            throw Exception("HTTP 请求失败: ${response.code}")
        }

        response.body?.let { body ->


            val savedFile = File(App.app.filesDir,url.substringAfterLast("/"))

            // use closes the body, releasing the connection even if saving throws.
            body.use { saveToFile(it.byteStream(), savedFile) }

            return savedFile
        }?: throw Exception("下载失败: 响应为空")
    }

    /**
     * 将输入流保存到文件
     * @param inputStream 输入流
     * @param file 保存的目标文件
     */
    private fun saveToFile(inputStream: InputStream, file: File) {
        file.outputStream().use { output ->
            inputStream.copyTo(output)
            output.flush()
            Log.d("Download", "文件保存路径: ${file.absolutePath}")
            Log.d("Download", "文件大小: ${file.length()} 字节")

        }
    }

    suspend fun uploadFile(
        imageFile: File
    ): UploadImageEntry? {
        if(!imageFile.exists()){
            throw  IOException("文件不存在: ${imageFile.absolutePath}")

        }
        // The file goes under the part name "iFile", with appId and token from Play as plain
        // fields.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "iFile",
                imageFile.name,
                imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            )
            .addFormDataPart("appId", Play.appId.toString())
            .addFormDataPart("token", Play.token)
            .build()

        val request = Request.Builder()
            .url(uploadUrl)
            .post(requestBody)
            .build()

            // No dispatcher switch here, so the blocking call runs on the caller's dispatcher.
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
              response.close()
              throw   IOException("上传失败: HTTP ${response.code}")
            }

            // string() reads the whole body into memory and closes it.
            val data = response.body?.string() ?: throw IOException("响应体为空")

            // Only the data field of the parsed Upload is returned, and it may be null.
            return gson.fromJson(data, Upload::class.java).data

    }

    /**
     * 增强版下载方法（带进度回调和错误处理）
     */
    suspend fun downloadWithCallback(context: Context, url: String, callback: DownloadCallback) {
        // Declared outside try so the catch block can delete a partial file.
        var file: File? = null
        try {
            val request = Request.Builder().url(url).build()
            val response = withContext(Dispatchers.IO) {
                client.newCall(request).execute()
            }
            if (!response.isSuccessful) {
                response.close()
                callback.onFailure(Exception("HTTP 请求失败: ${response.code}"))
                return
            }

            response.body?.use { body ->
                // -1 is an unknown length (chunked or no Content-Length header): no progress is
                // reported, but the file is saved
                val contentLength = body.contentLength()
                // A zero length fails before any file is created.
                if (contentLength == 0L) {
                    callback.onFailure(Exception("响应内容长度为 0"))
                    return
                }

                val downloadedFile = File(App.app.filesDir, url.substringAfterLast("/"))
                file = downloadedFile
                // Reading the body and writing the file happen on the caller's dispatcher, not IO.
                saveToFileWithProgress(
                    context,
                    body.byteStream(),
                    downloadedFile,
                    contentLength,
                    callback
                )
                // Called only after the stream has been fully copied and flushed.
                callback.onSuccess(downloadedFile)
            } ?: throw Exception("下载失败: 响应为空")
        } catch (e: Exception) {
            // file is null if failure came before the target was chosen, so nothing is deleted
            // then.
            file?.let {
                if (it.exists()) {
                    it.delete()
                }
            }
            callback.onFailure(e)
        }
    }

    /**
     * 带进度回调的保存方法
     * @param inputStream 输入流
     * @param file 保存的目标文件
     * @param totalSize 文件总大小
     * @param callback 进度回调接口
     */
    private fun saveToFileWithProgress(
        context: Context,
        inputStream: InputStream,
        file: File,
        totalSize: Long,
        callback: DownloadCallback
    ) {
        file.outputStream().use { output ->
            var bytesCopied = 0L
            val buffer = ByteArray(8192)
            var bytesRead: Int
            var lastProgress = 0
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                output.write(buffer, 0, bytesRead)
                bytesCopied += bytesRead
                // With totalSize 100000, after two full buffers (16384 bytes) progress is 16,
                // which is reported. The next report needs 26 or more, so reported values need not
                // be multiples of 10.
                val progress = (bytesCopied * 100 / totalSize).toInt()
                if (progress >= lastProgress + 10) { // 每 10% 更新一次
                    callback.onProgress(progress)
                    lastProgress = progress
                }
            }
            output.flush()

            Log.d("Download", "文件保存路径: ${file.absolutePath}")
            Log.d("Download", "文件大小: ${file.length()} 字节")
        }
    }

    /**
     * Methods are called on whatever thread runs downloadWithCallback. onFailure can follow
     * onProgress calls, but never onSuccess unless onSuccess itself throws.
     */
    interface DownloadCallback {
        fun onProgress(percent: Int)
        fun onSuccess(file: File)
        fun onFailure(e: Exception)


    }
}
