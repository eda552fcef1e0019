/*
 * Describes one order as a flat record of mutable fields covering amounts, payment, delivery,
 * receipt, refund and bookkeeping values, each nullable and defaulting to zero, 0f or an empty
 * string. Status and type values are plain integers and times are strings, so any decoding or
 * parsing happens outside this class. OrderDetailEntry extends it with display text and product
 * lines.
 */
package com.quarivik.model.model.order

import java.io.Serializable

open class OrderBaseEntry(
    @JvmField var orderId: Int? = 0,
    @JvmField var orderNo: String? = "",
    @JvmField var totalPrice: Float? = 0f,
    @JvmField var orderPrice: Float? = 0f,
    @JvmField var pointsMoney: Float? = 0f,
    @JvmField var pointsNum: Int? = 0,
    @JvmField var payPrice: Float? = 0f,
    @JvmField var updatePrice: Float? = 0f,
    @JvmField var buyerRemark: String? = "",
    @JvmField var payType: Int? = 0,
    @JvmField var paySource: String? = "",
    @JvmField var payStatus: Int? = 0,
    @JvmField var payTime: String? = "",
    @JvmField var payEndTime: String? = "",
    @JvmField var endTime: String? = "",
    @JvmField var deliveryType: Int? = 0,
    @JvmField var extractStoreId: Int? = 0,
    @JvmField var extractClerkId: Int? = 0,
    @JvmField var expressPrice: Float? = 0f,
    @JvmField var expressId: Int? = 0,
    @JvmField var expressCompany: String? = "",
    @JvmField var expressNo: String? = "",
    @JvmField var deliveryStatus: Int? = 0,
    @JvmField var deliveryTime: String? = "",
    @JvmField var receiptStatus: Int? = 0,
    @JvmField var receiptTime: String? = "",
    @JvmField var orderStatus: Int? = 0,
    @JvmField var pointsBonus: Int? = 0,
    @JvmField var isSettled: Int? = 0,
    @JvmField var transactionId: String? = "",
    @JvmField var isComment: Int? = 0,
    @JvmField var orderSource: Int? = 0,
    @JvmField var userId: Int? = 0,
    @JvmField var isRefund: Int? = 0,
    @JvmField var shopSupplierId: Int? = 0,
    @JvmField var supplierMoney: Float? = 0f,
    @JvmField var sysMoney: Float? = 0f,
    @JvmField var cancelRemark: String? = "",

    @JvmField var virtualAuto: Int? = 0,//虚拟商品是否自动发货
    @JvmField var virtualContent: String? = "",//虚拟商品内容
    @JvmField var balance: Float? = 0f,//余额支付金额
    @JvmField var onlineMoney: Float? = 0f,
    @JvmField var refundMoney: Float? = 0f,//退款金额
    @JvmField var tradeNo: String? = "",
    @JvmField var isDelete: Int? = 0,
    @JvmField var appId: Int? = 0,
    @JvmField var createTime: String? = "",
    @JvmField var updateTime: String? = ""
) : Serializable
