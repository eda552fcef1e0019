/*
 * Stateless OrderPayStatue case with no payload; every reference is the same instance.
 */
package com.raldabex.ark.hub.ui.order

object PutLoading : OrderPayStatue()
