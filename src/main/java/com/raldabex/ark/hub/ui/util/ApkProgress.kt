/*
 * A byte count against a total, with a file path and a status code that defaults to 200.
 */
package com.raldabex.ark.hub.ui.util

data class ApkProgress(
    val bytes: Long = 0,
    val totalBytes: Long = 0,
    val path:String = "",
    val code: Int = 200
)
