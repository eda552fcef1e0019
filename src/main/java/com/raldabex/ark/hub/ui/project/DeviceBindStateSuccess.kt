/*
 * Successful bind state; ProjectFragment starts the socket service with its groupId.
 */
package com.raldabex.ark.hub.ui.project

data class DeviceBindStateSuccess(val type:Int,val groupId:Int):DeviceBindState()
