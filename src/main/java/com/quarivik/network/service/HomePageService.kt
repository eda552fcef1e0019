/*
 * Declares suspend Retrofit calls for the home page data: hot search keys, a paged keyword search,
 * the banner data, and the product list and detail.
 */
package com.quarivik.network.service

import com.quarivik.model.model.ArticleList
import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.detail.ProductDetailEntry
import com.quarivik.model.model.home.HomeData
import com.quarivik.model.model.home.ProductListEntry
import com.quarivik.model.room.entity.HotKey
import com.quarivik.network.entry.ProductListParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getQueryArticleList sends its page in the URL path and the keyword k as a query parameter even
 * though it is a POST. getProductList serializes the whole ProductListParam as the request body
 * through the Retrofit converter. getBanner and getProductDetail pass token and appId in the query
 * string.
 */
interface HomePageService {
    /**
     * 获取热搜关键字
     */
    @GET("hotkey/json")
    suspend fun getHotKey(): BaseModel<List<HotKey>>

    /**
     * 获取分页文章列表
     */
    @POST("article/query/{page}/json")
    suspend fun getQueryArticleList(@Path("page") page: Int, @Query("k") k: String): BaseModel<ArticleList>


    @GET("front/index/index")
    suspend fun getBanner(
        @Query("source") source: String,
        @Query("token") token: String,
        @Query("appId") appId: Int,
    ): BaseModel<HomeData>

    /**
     * 获取商品列表
     */
    @POST("front/product/product/lists")
    suspend fun getProductList(@Body productParam: ProductListParam): BaseModel<ProductListEntry>

    /**
     * 获取商品详情
     */
    @GET("front/product/product/detail")
    suspend fun getProductDetail(
        @Query("productId") productId: Int,
        @Query("token") token: String,
        @Query("appId") appId: Int,
    ): BaseModel<ProductDetailEntry>
}
