/*
 * Declares a sealed base type that has no members of its own.
 */
package com.raldabex.ark.hub.ui.order

sealed class OrderPayStatue
