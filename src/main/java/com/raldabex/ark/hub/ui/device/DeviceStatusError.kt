/*
 * Failure state of a single device info request, carrying its message.
 */
package com.raldabex.ark.hub.ui.device

data class DeviceStatusError(var msg: String) : DeviceInfoStatus()
