/*
 * Holds points bonus, order id, paid price and settlement value as one serializable record.
 */
package com.quarivik.model.model.order

import java.io.Serializable

data class CheckOrderPayEntry(
    var pointsBonus: Int,
    var orderId: Int,
    var payPrice: Double,
    var isSettled: Int
) : Serializable
