/*
 * Sealed root for the loading, success and error states of product detail.
 */
package com.raldabex.ark.hub.ui.home.model


sealed class DetailState
