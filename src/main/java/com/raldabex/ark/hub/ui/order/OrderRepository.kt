/*
 * Thin suspend wrappers that forward order calls to PlayAndroidNetwork and return its BaseModel
 * unchanged. Where an endpoint needs it, a wrapper adds Play.appId or Play.userId, so callers pass
 * only order-specific values. Every method must be called from a coroutine; the view models do
 * this through viewModelScope.http.
 */
package com.raldabex.ark.hub.ui.order

import com.quarivik.core.Play
import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.order.CheckOrderPayEntry
import com.quarivik.model.model.order.OrderDetailEntry
import com.quarivik.model.model.order.OrderPayEntry
import com.quarivik.model.model.order.PayOrderEntry
import com.quarivik.model.model.project.BaseListModel
import com.quarivik.network.base.PlayAndroidNetwork
import com.quarivik.network.entry.OrderBuyParam
import com.quarivik.network.entry.OrderListParam
import com.quarivik.network.service.OrderDetailOutside
import javax.inject.Inject

class OrderRepository @Inject constructor() {

    /**
     * 提交订单
     *
     * @param param
     */
    suspend fun putOrder(param: OrderBuyParam): BaseModel<String> = PlayAndroidNetwork.putOrder(param)

    /**
     * 订单支付
     *
     */
    suspend fun orderPay(
        orderId: String,
        payType: Int,
        useBalance: Boolean,
        payment: Float,
    ): BaseModel<OrderPayEntry> = PlayAndroidNetwork.orderPay(orderId, payType, useBalance, payment)

    /**
     * 创建支付订单
     */
    suspend fun payOrderCreate(
        payId: String,
        sign: String,
        type: Int,
        price: Float,
        reallyPrice: Float,
        param: String,
    ): BaseModel<PayOrderEntry> = PlayAndroidNetwork.createOrder(payId, sign, type, price, reallyPrice, param)

    /**
     * 检测订单支付
     */
    suspend fun checkOrderPay(
        orderId: Int
    ): BaseModel<CheckOrderPayEntry> = PlayAndroidNetwork.checkOrderPay(orderId, Play.appId)

    /**
     * 订单列表
     */
    suspend fun getOrderList(type: String, pageIndex: Int):
        BaseModel<BaseListModel<OrderDetailEntry>> {
        // Only type and pageIndex vary between calls. The user id comes from Play, and the other
        // two arguments are fixed.
        val param = OrderListParam(type, Play.userId, 0, 30, pageIndex)
        return PlayAndroidNetwork.getOrderList(param)
    }

    /**
     * 订单详情
     */
    suspend fun getOrder(orderId: Int): BaseModel<OrderDetailOutside> {
        // The app id is added here, so callers pass only the order id.
        return PlayAndroidNetwork.getOrderDetail(orderId, Play.appId)
    }

}
