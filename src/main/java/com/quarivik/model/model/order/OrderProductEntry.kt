/*
 * Holds one immutable product line of an order: image path, name, attributes, creation time and
 * refund state.
 */
package com.quarivik.model.model.order

import java.io.Serializable

data class OrderProductEntry(
    @JvmField val imagePath: String,
    @JvmField val productName: String,
    @JvmField val productAttr: String,
    @JvmField val orderCreateTime: String,
    @JvmField val refund: Boolean,
    @JvmField val refundType: Int,
    @JvmField val isAgree: Int
) : Serializable
