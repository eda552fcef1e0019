/*
 * Sealed root for the results of the user's address lookup.
 */
package com.raldabex.ark.hub.ui.home.model


sealed class UserAddressState
