/*
 * Project-state variant with a mutable hint; ProjectFragment's list observer takes no action on
 * it.
 */
package com.raldabex.ark.hub.ui.project

data class DeviceStatusSuccess(var hint:String ) :ProjectState()
