/*
 * Error state that carries an Int type and a message; msg is a var and can be changed after it is
 * created.
 */
package com.raldabex.ark.hub.ui.project

data class DeviceBindStateError(val type:Int, var msg:String):DeviceBindState()
