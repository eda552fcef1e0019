/*
 * Singleton state meaning the device list request is in progress.
 */
package com.raldabex.ark.hub.ui.device

object DeviceListLoading : DeviceListStatus()
