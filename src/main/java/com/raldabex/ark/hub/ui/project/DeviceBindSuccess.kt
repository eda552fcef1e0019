/*
 * Bind-state variant holding only a hint text; ProjectFragment takes no action on it.
 */
package com.raldabex.ark.hub.ui.project

data class DeviceBindSuccess (val hint:String) :DeviceBindState()
