/*
 * Closed set of address submit states: loading, success and error.
 */
package com.raldabex.ark.hub.ui.user.model

sealed class AddressPush
