/*
 * Region option pairing a display label with its numeric id; toString returns the label.
 */
package com.raldabex.ark.hub.ui.user.model

data class CityItem(val label: String, val value: Int) {
    override fun toString(): String = label
}
