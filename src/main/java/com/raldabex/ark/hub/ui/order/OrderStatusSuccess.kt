package com.raldabex.ark.hub.ui.order

import com.quarivik.model.model.order.OrderDetailEntry

/**
 * Success state holding the records of one fetched page of orders.
 */
data class OrderStatusSuccess(val list: List<OrderDetailEntry>) : OrderStatue()
