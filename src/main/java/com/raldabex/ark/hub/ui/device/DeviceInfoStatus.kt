/*
 * Sealed base that cannot be instantiated itself; only its subclasses in this package can be.
 */
package com.raldabex.ark.hub.ui.device

sealed class DeviceInfoStatus
