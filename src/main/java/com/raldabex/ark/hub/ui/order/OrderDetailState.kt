/*
 * Sealed base type whose three subclasses cover loading, a loaded entry, and an error.
 */
package com.raldabex.ark.hub.ui.order

sealed class OrderDetailState
