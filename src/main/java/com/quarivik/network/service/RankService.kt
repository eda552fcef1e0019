/*
 * Declares suspend GET calls for the points ranking and the user's own points list, both paged by
 * a number substituted into the URL path.
 */
package com.quarivik.network.service

import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.RankData
import com.quarivik.model.model.RankList
import retrofit2.http.GET
import retrofit2.http.Path

interface RankService {
    /**
     * 获取积分排行榜
     */
    @GET("coin/rank/{page}/json")
    suspend fun getRankList(@Path("page") page: Int): BaseModel<RankData>
    
    /**
     * 获取个人积分排行
     */
    @GET("lg/coin/list/{page}/json")
    suspend fun getUserRank(@Path("page") page: Int): BaseModel<RankList>
}
