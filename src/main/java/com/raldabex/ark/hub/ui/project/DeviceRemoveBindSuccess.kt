/*
 * Bind-state variant for unbinding, with a type code and a hint text.
 */
package com.raldabex.ark.hub.ui.project

data class DeviceRemoveBindSuccess(val type:Int,val hint:String) :DeviceBindState()
