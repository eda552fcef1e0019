/*
 * Holds one product's detail record as immutable values, including its images, SKU entries and
 * supplier. Prices are kept as strings and several flags as integers, so callers must convert them
 * before doing arithmetic or boolean checks.
 */
package com.quarivik.model.model.detail

import java.io.Serializable

/**
 * No property is nullable or has a default, so every constructor call must supply all values.
 * Serializing a Detail also serializes its nested Image, ShopDetailsSukEntry and Supplier objects,
 * so those types must be serializable as well, or serialization fails at runtime.
 */
data class Detail(
    val productId: Int,
    val productName: String,
    val productPrice: String,
    val linePrice: String,
    val highPrice: String,
    val productNo: String,
    val productStock: Long,
    val videoId: Int,
    val posterId: Int,
    val sellingPoint: String,
    val categoryId: Int,
    val specType: Int,
    val deductStockType: Int,
    val content: String,
    val salesInitial: Int,
    val salesActual: Int,
    val productSort: Int,
    val deliveryId: Int,
    val isPointsGift: Int,
    val isPointsDiscount: Int,
    val maxPointsDiscount: Int,
    val isEnableGrade: Int,
    val isAloneGrade: Int,
    val aloneGradeEquity: String,
    val aloneGradeType: Int,
    val productStatus: Int,
    val viewTimes: Int,
    val isVirtual: Int,
    val limitNum: Int,
    val gradeIds: String,
    val virtualAuto: Int,
    val virtualContent: String,
    val isPicture: Int,
    val shopSupplierId: Int,
    val supplierPrice: String,
    val auditStatus: Int,
    val auditRemark: String,
    val validity: Int,
    val isValidity: Int,
    val image: List<Image>,
    val contentImage: List<Image>,
    val skuList: List<ShopDetailsSukEntry>,
    val productSku: ShopDetailsSukEntry,
    val videoFilePath: String,
    val posterFilePath: String,
    val supplier: Supplier,
) : Serializable
