package com.raldabex.ark.hub.ui.user.model

/**
 * Failure state. msg holds the message passed to the error callback.
 */
data class AddressPushError(val msg:String) : AddressPush()
