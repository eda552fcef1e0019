/*
 * Error variant of OrderDetailState, carrying its message text as msg.
 */
package com.raldabex.ark.hub.ui.order

data class OrderDetailError(val msg: String): OrderDetailState()
