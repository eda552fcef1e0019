/*
 * Pairs a page number with a refresh flag as one value-compared object.
 */
package com.quarivik.model.pojo

data class QueryHomeArticle(
    var page: Int,
    var isRefresh: Boolean
)
