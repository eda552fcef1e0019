/*
 * Groups a list of banner entries under a name, type and group label.
 */
package com.quarivik.model.model.home

data class DataItem(
    val data: List<BannerData>,
    val name: String,
    val type: String,
    val group: String,
)
