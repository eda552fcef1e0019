/*
 * Single shared loading state, posted before each address request.
 */
package com.raldabex.ark.hub.ui.user.model

object AddressPushLoading : AddressPush()
