package com.quarivik.model.model

/**
 * Upload result
 * @param fileId File id
 * @param filePath File path
 */
data class UploadImageEntry(
    val fileId: Int,
    val filePath: String
)
