/*
 * Unlike the other order classes, orderId here is a String, and every field is non-null.
 */
package com.quarivik.model.model.order

import java.io.Serializable

data class OrderPayEntry(
    var orderType: Int,
    var payType: Int,
    var orderId: String,
    var payment: Float,
    var tradeNo: String
) : Serializable
