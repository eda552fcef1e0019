/*
 * Pairs an item id with one specification value; implements Serializable.
 */
package com.quarivik.model.model.detail

import java.io.Serializable

data class SpecItems(
    val itemId: Int,
    val specValue: String,
) : Serializable
