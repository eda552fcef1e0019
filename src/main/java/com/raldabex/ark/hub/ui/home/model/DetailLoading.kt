/*
 * Singleton DetailState posted as each product detail request begins.
 */
package com.raldabex.ark.hub.ui.home.model

object DetailLoading : DetailState()
