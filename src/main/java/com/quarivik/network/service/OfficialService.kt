/*
 * Declares suspend Retrofit calls for the public account tab list and each tab's paged article
 * list.
 */
package com.quarivik.network.service

import com.quarivik.model.model.ArticleList
import com.quarivik.model.model.BaseModel
import com.quarivik.model.room.entity.ProjectClassify
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * getWxArticle binds parameters by placeholder name, so page comes first in the signature yet
 * fills the second path segment.
 */
interface OfficialService {
    /**
     * 获取公众号 Tab
     */
    @GET("wxarticle/chapters/json")
    suspend fun getWxArticleTree(): BaseModel<List<ProjectClassify>>

    /**
     * 获取对应公众号文章列表
     */
    @GET("wxarticle/list/{cid}/{page}/json")
    suspend fun getWxArticle(@Path("page") page: Int, @Path("cid") cid: Int): BaseModel<ArticleList>
}
