package com.quarivik.model.model

import com.quarivik.model.room.entity.Article

/**
 * Share articles
 * @param curPage current page
 * @param datas articles
 * @param offset offset
 * @param over is over
 * @param pageCount page count
 * @param size article size
 * @param total total
 */
data class ShareArticles(
    val curPage: Int,
    val datas: List<Article>,
    val offset: Int,
    val over: Boolean,
    val pageCount: Int,
    val size: Int,
    val total: Int
)
