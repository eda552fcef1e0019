/*
 * Callback receiving the OrderDetailEntry of the row whose renew button was clicked.
 */
package com.raldabex.ark.hub.ui.order.adapter

import com.quarivik.model.model.order.OrderDetailEntry

interface ItemRenewListener {

    fun onRenewClick(order: OrderDetailEntry)
}
