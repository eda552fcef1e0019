/*
 * Holds a page number, a cid and a refresh flag, compared by value.
 */
package com.quarivik.model.pojo

data class QueryArticle(
    var page: Int,
    var cid: Int,
    var isRefresh: Boolean
)
