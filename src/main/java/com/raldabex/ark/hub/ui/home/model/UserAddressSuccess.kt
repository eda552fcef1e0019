package com.raldabex.ark.hub.ui.home.model

import com.quarivik.model.model.UserAddressEntry

/**
 * The user's first shipping address, or null when the user has none.
 */
data class UserAddressSuccess(val address: UserAddressEntry?) : UserAddressState()
