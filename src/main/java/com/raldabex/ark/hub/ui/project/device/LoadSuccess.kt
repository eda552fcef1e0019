/*
 * EventBus message that ControlDeviceFragment posts whenever a device-list load ends, on success
 * or error.
 */
package com.raldabex.ark.hub.ui.project.device

data class LoadSuccess(
    val message: String = "success"
)
