/*
 * Singleton HomeState posted before each banner request starts.
 */
package com.raldabex.ark.hub.ui.home.model

object BannerLoading : HomeState()
