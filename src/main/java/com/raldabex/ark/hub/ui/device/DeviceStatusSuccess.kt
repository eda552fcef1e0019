/*
 * Success state of a device info request, holding the loaded device entry.
 */
package com.raldabex.ark.hub.ui.device

import com.quarivik.model.model.device.DeviceListEntry

data class DeviceStatusSuccess(var model: DeviceListEntry) : DeviceInfoStatus()
