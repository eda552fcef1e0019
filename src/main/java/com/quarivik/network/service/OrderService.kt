/*
 * Declares suspend Retrofit calls to sync, pay, list and fetch orders, sending parameter objects
 * as request bodies through the converter.
 */
package com.quarivik.network.service

import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.order.OrderDetailEntry
import com.quarivik.model.model.order.OrderPayEntry
import com.quarivik.model.model.project.BaseListModel
import com.quarivik.network.entry.OrderBuyParam
import com.quarivik.network.entry.OrderListParam
import com.quarivik.network.entry.OrderPayParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * List entries arrive directly inside BaseListModel<OrderDetailEntry>, whereas getOrderDetail
 * returns OrderDetailOutside, so a single detail must be read from its detail property.
 * getOrderDetail is also the only call here that uses a GET, with orderId and appId in the query
 * string.
 */
interface OrderService {

    /**
     * 同步订单
     */
    @POST("front/order/order/buy")
    suspend fun putOrderBuy(@Body orderBuyParam: OrderBuyParam): BaseModel<String>

    /**
     * 支付订单
     */
    @POST("front/user/order/pay")
    suspend fun orderPay(@Body orderPayParam: OrderPayParam): BaseModel<OrderPayEntry>

    /**
     * 获取订单
     */
    @POST("front/user/order/lists")
    suspend fun getOrderList(@Body orderListParam: OrderListParam):
            BaseModel<BaseListModel<OrderDetailEntry>>

    /**
     * 订单详情
     */
    @GET("front/user/order/detail")
    suspend fun getOrderDetail(
        @Query("orderId") orderId: Int, @Query("appId") appId: Int
    ): BaseModel<OrderDetailOutside>


}
