/*
 * Error state holding one integer type code; as a data class, equality compares that code.
 */
package com.raldabex.ark.hub.ui.device

data class DeviceBindOrRunStateError(
	val type: Int,
) : DeviceBindOrRunState()
