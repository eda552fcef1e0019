/*
 * Extends the base order record with ready-made text for source, status, payment, delivery and
 * receipt, plus the buyer's nickname, avatar and the ordered products.
 */
package com.quarivik.model.model.order

import java.util.ArrayList

/**
 * Only base defaults are passed up, so inherited fields must be set one by one.
 */
open class OrderDetailEntry(
    @JvmField var nickname: String? = "",
    @JvmField var avatarurl: String? = "",//用户头像地址
    @JvmField var orderSourceText: String? = "",//订单来源文字描述
    @JvmField var orderStatusText: String? = "",//订单状态文字描述
    @JvmField var payTypeText: String? = "",//支付方式
    @JvmField var payCycle: Int? = 0,
    @JvmField var deliveryTypeText: String? = "",//订单配送方式
    @JvmField var payStatusText: String? = "",//订单付款状态
    @JvmField var deliveryStatusText: String? = "",//订单发货状态
    @JvmField var receiptStatusText: String? = "",//订单收货状态
    @JvmField var product: List<OrderProductEntry>? = ArrayList(),
    @JvmField var updatePriceSymbol: String? = ""
) : OrderBaseEntry()
