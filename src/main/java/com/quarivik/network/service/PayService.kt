/*
 * Declares one suspend GET that creates a code payment order, passing every value, including both
 * Float prices and the sign, in the URL query string.
 */
package com.quarivik.network.service

import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.order.PayOrderEntry
import retrofit2.http.GET
import retrofit2.http.Query

interface PayService {

    /**
     * 创建码支付订单
     */
    @GET("createOrder")
    suspend fun createOrder(
        @Query("payId") payId: String,
        @Query("sign") sign: String,
        @Query("type") type: Int,
        @Query("price") price: Float,
        @Query("reallyPrice") reallyPrice: Float,
        @Query("param") param: String
    ): BaseModel<PayOrderEntry>


}
