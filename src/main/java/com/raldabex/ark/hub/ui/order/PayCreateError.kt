/*
 * Data-free OrderPayStatue case; as an object, one shared instance serves every use.
 */
package com.raldabex.ark.hub.ui.order

object PayCreateError : OrderPayStatue()
