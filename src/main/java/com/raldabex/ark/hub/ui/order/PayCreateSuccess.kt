/*
 * OrderPayStatue case carrying a PayOrderEntry; entry is a var, so equality follows later changes.
 */
package com.raldabex.ark.hub.ui.order

import com.quarivik.model.model.order.PayOrderEntry

data class PayCreateSuccess(var entry: PayOrderEntry) : OrderPayStatue()
