package com.raldabex.ark.hub.ui.order

/**
 * Singleton state posted before each order-list request starts.
 */
object OrderStatusLoading : OrderStatue()
