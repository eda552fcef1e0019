/*
 * Singleton DetailState posted when product detail loading fails or yields null.
 */
package com.raldabex.ark.hub.ui.home.model

object DetailError : DetailState()
