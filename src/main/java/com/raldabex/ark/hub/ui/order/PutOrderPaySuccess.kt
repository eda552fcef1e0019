/*
 * OrderPayStatue case wrapping an OrderPayEntry whose mutable entry also drives equals and
 * hashCode.
 */
package com.raldabex.ark.hub.ui.order

import com.quarivik.model.model.order.OrderPayEntry

data class PutOrderPaySuccess(var entry: OrderPayEntry) : OrderPayStatue()
