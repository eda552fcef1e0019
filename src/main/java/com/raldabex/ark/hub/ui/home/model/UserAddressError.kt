/*
 * Singleton UserAddressState posted when the address request's third callback runs.
 */
package com.raldabex.ark.hub.ui.home.model

object UserAddressError : UserAddressState()
