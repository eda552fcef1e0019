/*
 * Callback the device adapter calls with an entry whose run status was just toggled.
 */
package com.raldabex.ark.hub.ui.project.device

import com.quarivik.model.model.device.DeviceListEntry

fun interface ItemRunClickListener {
    fun onItemClick(entry: DeviceListEntry)
}
