/*
 * Singleton state meaning a single device info request is in progress.
 */
package com.raldabex.ark.hub.ui.device

object DeviceStatusLoading : DeviceInfoStatus()
