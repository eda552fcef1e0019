package com.quarivik.model.model

/**
 * Version update information
 * @param versionCode Version number
 * @param versionName Version name
 * @param versionInfo Version information
 * @param apkUrl Download address
 * @param updateState Update status
 */
data class UpdateInfoEntry(
    val versionCode: Int,
    val versionName: String,
    val versionInfo: String,
    val apkUrl: String,
    val updateState: Int
)
