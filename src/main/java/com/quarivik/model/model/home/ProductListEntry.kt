/*
 * Holds one page of product records with total count and paging fields.
 */
package com.quarivik.model.model.home

data class ProductListEntry(
    var total: Int
    ,var records: List<ProductItemEntry>
    ,var pageIndex: Int
    ,var pageSize: Int
    ,var lastPage: Int
)
