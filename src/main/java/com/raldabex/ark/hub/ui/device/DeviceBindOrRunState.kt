/*
 * Sealed base for the bind-or-run states: the loading, error and success states in this package.
 */
package com.raldabex.ark.hub.ui.device

sealed class DeviceBindOrRunState
