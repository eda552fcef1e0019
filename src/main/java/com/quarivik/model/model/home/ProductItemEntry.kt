/*
 * Holds one product's data as a flat, mutable record: prices, stock, sales and view counters,
 * media paths, category, points and grade settings, and status flags kept as Int values. It has no
 * behaviour of its own; as a data class, its equals, hashCode, toString and copy cover every
 * constructor property.
 */
package com.quarivik.model.model.home

import java.io.Serializable

data class ProductItemEntry(var productId: Int,
                            var imagePath: String,
                            var productName: String,
                            var productPrice: Float,
                            var linePrice: Float,
                            var highPrice: Float,
                            var productStock: Long,
                            var videoId: Int,
                            var posterId: Int,
                            var sellingPoint: String,
                            var categoryId: Int,
                            var specType: Int,
                            var salesInitial: Int,
                            var salesActual: Int,
                            var viewTimes: Int,
                            var categoryName: String,
                            var videoFilePath: String,
                            var posterFilePath: String,
                            var content: String,
                            var productNo: String,
                            var deductStockType: String,
                            var isPointsGift: Int,
                            var isPointsDiscount: Int,
                            var maxPointsDiscount: Int,
                            var isEnableGrade: Int,
                            var isAloneGrade: Int,
                            var aloneGradeEquity: String,
                            var aloneGradeType: Int,
                            var productStatus: Int,
                            var isVirtual: Int,
                            var limitNum: Int,
                            var gradeIds: String,
                            var virtualAuto: Int,
                            var virtualContent: String,
                            var isPicture: Int,
                            var auditStatus: Int,
                            var validity: Int,
                            @set:JvmName("setIsValidity") var isValidity: Int,
                            var productImage: String) : Serializable
