/*
 * Holds the image, video, poster and link URLs for one banner entry.
 */
package com.quarivik.model.model.home

data class BannerData(
    val imgUrl: String,
    val videoUrl: String,
    val posterUrl: String,
    val linkUrl: String,
)
