/*
 * Serializable record of one product SKU, holding ids, spec string, prices, stock, sales, weight,
 * timestamps and image, each exposed by @JvmField as a plain field without getters.
 */
package com.quarivik.model.model.detail

import java.io.Serializable

/**
 * Only isValidity and purchasedCount are non-null, and payCycle alone has a default, 0.
 * productAttr and payCycle are var, so changing them after construction alters equals and
 * hashCode.
 */
data class ShopDetailsSukEntry(
    @JvmField val productSkuId: Int?,             //商品规格id
    @JvmField val productId: Int?,                //商品id
    @JvmField val specSkuId: String?,             //spu规格字符 例如: 2_11

    @JvmField val imageId: Int?,                 //商品规格封面图片ID

    @JvmField val productNo: String?,            //商品编码
    @JvmField val productPrice: Float?,          //商品价格
    @JvmField val linePrice: Float?,             //划线价格
    @JvmField val lowPrice: Float?,              //最低拼团价(vip用户)

    @JvmField val stockNum: Int?,                //库存数量
    @JvmField val productSales: Int?,            //商品销量
    @JvmField val productWeight: Double?,        //商品重量(Kg)
    @JvmField val appId: Int?,                   //小程序ID
    @JvmField val createTime: String?,           //创建时间
    @JvmField val updateTime: String?,           //更新时间
    @JvmField val imagePath: String?,             //图片地址
    @JvmField var productAttr: String?,            //spu详细描述
    @JvmField var payCycle :Int?=0,
    @JvmField val isValidity :Int,
    @JvmField val purchasedCount:Int
):Serializable
