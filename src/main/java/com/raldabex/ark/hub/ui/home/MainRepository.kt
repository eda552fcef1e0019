/*
 * Forwards banner, product-list and product-detail requests to PlayAndroidNetwork. It adds the
 * shared Play.appId to every call and Play.token to the banner and detail calls. It has no
 * constructor dependencies, so Hilt can inject it as is.
 */
package com.raldabex.ark.hub.ui.home

import com.quarivik.core.Play
import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.detail.ProductDetailEntry
import com.quarivik.model.model.home.HomeData
import com.quarivik.model.model.home.ProductListEntry
import com.quarivik.network.base.PlayAndroidNetwork
import javax.inject.Inject

class MainRepository @Inject constructor() {

    suspend fun getBanner(): BaseModel<HomeData> {
        return PlayAndroidNetwork.getBanner("h5", Play.token, Play.appId)
    }

    suspend fun getProductList(pageIndex: Int, categoryId: Int): BaseModel<ProductListEntry> {
        // Only pageIndex and categoryId vary, so every listing request differs only in page and
        // category.
        return PlayAndroidNetwork.getProductList(pageIndex, categoryId, "", "sales", 0, 16, Play.appId)
    }

    suspend fun getProductDetail(productId: Int): BaseModel<ProductDetailEntry> {
        return PlayAndroidNetwork.getProductDetail(productId, Play.token, Play.appId)
    }
}
