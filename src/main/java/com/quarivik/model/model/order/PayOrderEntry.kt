package com.quarivik.model.model.order

import java.io.Serializable

/**
 * 支付弹窗实体
 */
data class PayOrderEntry(
        var payId: String,//商户订单号
        var orderId: String,//系统订单号
        var payType: Int,//1支付宝 2微信 3QQ
        var price: Float,//订单金额
        var reallyPrice: Float,//支付的金额
        var payUrl: String,//支付地址跳转
        var isAuto: Int,//1支付成功后自动回调（用于免签） 0不自动回调
        var state: Int,//0未支付 1已支付 (只有为1的时候才不会再回调)
        var timeOut: Int,//超时时间
        var date: Long
) : Serializable
