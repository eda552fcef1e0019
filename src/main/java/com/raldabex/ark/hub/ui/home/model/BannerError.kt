/*
 * Singleton HomeState posted when the banner request fails or returns nothing.
 */
package com.raldabex.ark.hub.ui.home.model

object BannerError : HomeState()
