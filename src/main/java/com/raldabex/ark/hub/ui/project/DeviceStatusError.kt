/*
 * Project-state variant with an error message; ProjectFragment's list observer takes no action on
 * it.
 */
package com.raldabex.ark.hub.ui.project

data class DeviceStatusError(var msg:String) :ProjectState()
