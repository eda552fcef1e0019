/*
 * HomeState carrying the banner list taken from the first page item.
 */
package com.raldabex.ark.hub.ui.home.model

import com.quarivik.model.model.home.BannerData

data class BannerSuccess(val list: List<BannerData>) : HomeState()
