/*
 * Single shared success state; it carries no data from the request.
 */
package com.raldabex.ark.hub.ui.user.model

object AddressPushSuccess : AddressPush()
