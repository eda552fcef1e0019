/*
 * Success variant of OrderDetailState, holding the loaded OrderDetailEntry.
 */
package com.raldabex.ark.hub.ui.order

import com.quarivik.model.model.order.OrderDetailEntry

data class OrderDetailSuccess(
    val detail: OrderDetailEntry
): OrderDetailState()
