/*
 * Sealed base, so a when over list states covers every subtype.
 */
package com.raldabex.ark.hub.ui.device

sealed class DeviceListStatus
