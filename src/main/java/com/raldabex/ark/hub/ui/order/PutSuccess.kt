/*
 * OrderPayStatue case carrying only an orderId string, compared by that value as a data class.
 */
package com.raldabex.ark.hub.ui.order

data class PutSuccess(var orderId: String) : OrderPayStatue()
