/*
 * Failure state carrying a message from the exception or a fallback text.
 */
package com.raldabex.ark.hub.ui.viewmodel

data class UploadStateError(val msg: String) : UploadState()
