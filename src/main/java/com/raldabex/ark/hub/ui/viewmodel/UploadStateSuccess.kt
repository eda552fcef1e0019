/*
 * Result of a finished upload, holding the entry the tool returned.
 */
package com.raldabex.ark.hub.ui.viewmodel

import com.quarivik.model.model.UploadImageEntry

data class UploadStateSuccess(val entry: UploadImageEntry) : UploadState()
