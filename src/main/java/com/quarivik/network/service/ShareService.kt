/*
 * Declares suspend Retrofit calls to list the shared articles of a given user or of oneself, to
 * share an article and to delete one's own shared article.
 */
package com.quarivik.network.service

import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.ShareModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * shareArticle is a POST whose title and link travel in the URL query string rather than in a
 * body. deleteMyArticle passes the article id as cid in the path.
 */
interface ShareService {
    /**
     * 获取个人的分享文章列表
     */
    @GET("user/{cid}/share_articles/{page}/json")
    suspend fun getShareList(@Path("cid") cid: Int, @Path("page") page: Int): BaseModel<ShareModel>

    /**
     * 获取自己的分享的文章列表
     */
    @GET("user/lg/private_articles/{page}/json")
    suspend fun getMyShareList(@Path("page") page: Int): BaseModel<ShareModel>
    
    /**
     * 分享文章
     */
    @POST("lg/user_article/add/json")
    suspend fun shareArticle(@Query("title") title: String, @Query("link") link: String): BaseModel<Any>

    /**
     * 删除自己分享的文章
     */
    @POST("lg/user_article/delete/{cid}/json")
    suspend fun deleteMyArticle(@Path("cid") cid: Int): BaseModel<Any>
}
