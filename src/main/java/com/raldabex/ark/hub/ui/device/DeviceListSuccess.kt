/*
 * Success state of the device list, holding one page of device entries.
 */
package com.raldabex.ark.hub.ui.device

import com.quarivik.model.model.device.DeviceListEntry
import com.quarivik.model.model.project.BaseListModel

data class DeviceListSuccess(var list: BaseListModel<DeviceListEntry>) : DeviceListStatus()
