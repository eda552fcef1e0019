/*
 * Immutable paging query for an order list, filtered by type, user and supplier.
 */
package com.quarivik.network.entry

data class OrderListParam(
        val type: String,
        val userId: Int,
        val shopSupplierId: Int,
        val pageSize: Int,
        val pageIndex: Int
)
