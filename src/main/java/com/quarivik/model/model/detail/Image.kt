/*
 * Serializable record pairing an image id with its stored file path.
 */
package com.quarivik.model.model.detail

import java.io.Serializable

data class Image(
    val imageId: Int,//图片id
    val filePath: String,//文件路径
): Serializable
