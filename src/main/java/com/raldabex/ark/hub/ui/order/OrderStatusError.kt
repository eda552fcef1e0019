package com.raldabex.ark.hub.ui.order

/**
 * Failure state carrying the message passed to the http error callback.
 */
data class OrderStatusError(val msg: String) : OrderStatue()
