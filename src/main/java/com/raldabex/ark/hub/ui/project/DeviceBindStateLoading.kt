/*
 * Loading state holding only an Int type; data-class equality makes two loadings with the same
 * type equal.
 */
package com.raldabex.ark.hub.ui.project

data class DeviceBindStateLoading(val type:Int):DeviceBindState()
