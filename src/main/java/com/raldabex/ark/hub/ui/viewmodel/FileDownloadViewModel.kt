/*
 * Runs file downloads and image uploads on the IO dispatcher inside the view model's scope.
 * Downloads report straight to the caller's callbacks on that background thread. Uploads instead
 * publish Loading, then Success or Error, through state, which observers read as LiveData.
 */
package com.raldabex.ark.hub.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raldabex.ark.hub.tool.DownloadScriptTool

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FileDownloadViewModel @Inject constructor (
    application: Application,
) : AndroidViewModel(application)  {

    /**
     * One tool instance per view model serves both downloads and uploads.
     */
    private val downloadTool = DownloadScriptTool()

    /**
     * Every write here uses postValue, which hands the value from the IO thread to the main
     * thread.
     */
    private val _state = MutableLiveData<UploadState>()
    val state: LiveData<UploadState> get() = _state

    fun downloadFile(
        url: String,
        fileName: String,
        response: (File) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // response and error run on this IO thread, not on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            http(
                request = {  downloadTool.download(url) },
                response = response,
                error = error
            )
        }
    }

    private fun http(
        request: () -> File,
        response: (File) -> Unit,
        error: (Throwable) -> Unit
    ) {
        // The try also wraps response, so an exception thrown inside that callback is passed to
        // error as well.
        try {
            response(request())
        } catch (e: Exception) {
            error(e)
        }
    }

    fun uploadImage(file: File) {
        // Posted before launching, so Loading comes first, though a result posted before the main
        // thread runs replaces it.
        _state.postValue(UploadStateLoading)
        viewModelScope.launch(Dispatchers.IO) {
            http2(
                request = { downloadTool.uploadFile(file) },
                response = {
                  // A reply without data (e.g. a refused upload) carries no file path.
                  _state.postValue(if (it != null) UploadStateSuccess(it) else UploadStateError("上传失败"))
                },
                error = {
                    _state.postValue(UploadStateError(it.message ?: "上传失败"))
                }
            )
        }
    }

    /**
     * Suspending, generic form of http, so request may call suspend functions.
     */
    suspend fun <T> http2(
        request: suspend () -> T,
        response: (T) -> Unit,
        error: (Throwable) -> Unit
    ) {
        try {
            response(request())
        } catch (e: Exception) {
            error(e)
        }
    }
}
