/*
 * Mutable, Serializable holder of the parameters for buying an order; most fields default to null,
 * so unset values stay distinct from zero.
 */
package com.quarivik.network.entry

import java.io.Serializable

/**
 * isUsePoints is the only field without a default, so every caller must pass it; appId, payCycle
 * and categoryId default to 0, not null.
 */
data class OrderBuyParam(
        var delivery: Int? = null,
        var storeId: Int? = null,
        var isUsePoints: Boolean,// 使用积分
        var paySource: String? = null,
        var productId: Int? = null,
        var productNum: Int? = null,
        var specSkuId: String? = null,
        var appId: Int? = 0,
        var productSkuId: Int? = null,
        var phone: String? = null,
        var linkman: String? = null,
        var remark: String? = null,
        var cartIds: String? = null,    // 购物车下单购物车id
        var supplier: Map<Int, StoreData>? = null,

        var isValidity: Int? = null,
        var payCycle: Int? = 0,
        var categoryId: Int? = 0
) :Serializable
