package com.raldabex.ark.hub.ui.user.model

/**
 * Failure state. mas holds the message passed to the error callback.
 */
data class AddressPushError(val mas:String) : AddressPush()
