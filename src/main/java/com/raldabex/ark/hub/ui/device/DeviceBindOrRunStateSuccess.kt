/*
 * Success state pairing integer state and type codes; as a data class, equality compares both.
 */
package com.raldabex.ark.hub.ui.device

data class DeviceBindOrRunStateSuccess(
	val state: Int,
	val type: Int,
) : DeviceBindOrRunState()
