/*
 * Bundles paging, category, search, sort and app fields into one mutable value.
 */
package com.quarivik.network.entry

data class ProductListParam(
    var pageIndex:Int,
    var categoryId:Int,
    var search:String,
    var sortType:String,
    var sortPrice:Int,
    var pageSize:Int,
    var appId:Int
)
