package com.quarivik.model.model

/**
 * Upload response
 * @param data Upload result
 * @param errCode Error code
 * @param msg Message
 * @param code Code
 */
data class Upload(
    val data: UploadImageEntry,
    val errCode: Int,
    val msg: String,
    val code: Int
)
