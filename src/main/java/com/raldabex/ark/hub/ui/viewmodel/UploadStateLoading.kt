/*
 * One shared, stateless instance posted while an upload is running.
 */
package com.raldabex.ark.hub.ui.viewmodel

object UploadStateLoading : UploadState()
