/*
 * Mutable payment parameters for one order; every argument is required, and payment is a Float
 * amount.
 */
package com.quarivik.network.entry

data class OrderPayParam @JvmOverloads constructor(
        var orderId: String,
        var paySource: String,
        var payType: Int,
        var useBalance: Boolean,// 使用余额
        var appId: Int,
        var payment: Float
)
