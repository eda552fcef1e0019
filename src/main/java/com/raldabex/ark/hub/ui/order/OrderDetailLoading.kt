/*
 * Loading variant of OrderDetailState; it carries no data, so one shared instance serves.
 */
package com.raldabex.ark.hub.ui.order

object OrderDetailLoading: OrderDetailState()
