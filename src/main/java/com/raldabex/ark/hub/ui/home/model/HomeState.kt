/*
 * Sealed root for the loading, success and error states of the home banner.
 */
package com.raldabex.ark.hub.ui.home.model


sealed class HomeState
