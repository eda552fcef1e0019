/*
 * Error state of the device list, carrying a message for display.
 */
package com.raldabex.ark.hub.ui.device

data class DeviceListError(var msg: String) : DeviceListStatus()
