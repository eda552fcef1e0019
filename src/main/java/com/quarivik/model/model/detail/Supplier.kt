package com.quarivik.model.model.detail

import java.io.Serializable

/**
 *   @desc:商品详情店铺模型
 */
data class Supplier(
    val shopSupplierId: Int,
    val name: String,
    val favCount: Int,
    val logoId: Int,
    val categoryId: Int,
    val serverScore: String,
    val productSales: Int,
    val logoFilePath: String,
    val categoryName: String,
    val storeType: Int
) : Serializable
