/*
 * Holds the order detail that getOrderDetail returns nested one level down.
 */
package com.quarivik.network.service

import com.quarivik.model.model.order.OrderDetailEntry

data class OrderDetailOutside(val detail: OrderDetailEntry)
