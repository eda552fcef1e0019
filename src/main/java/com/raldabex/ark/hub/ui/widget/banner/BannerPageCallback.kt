/*
 * Receives the index of each banner page the pager selects.
 */
package com.raldabex.ark.hub.ui.widget.banner

interface BannerPageCallback {
    fun bannerPage(index: Int)
}
