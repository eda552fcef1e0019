/*
 * DetailState wrapping the fetched product detail entry for observers.
 */
package com.raldabex.ark.hub.ui.home.model

import com.quarivik.model.model.detail.ProductDetailEntry

data class DetailSuccess(val entry: ProductDetailEntry) : DetailState()
