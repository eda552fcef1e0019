/*
 * Thin suspend wrapper over PlayAndroidNetwork for device info, paged device lists, binding and
 * unbinding projects, group lookup and status messages. It fills in session values from Play
 * (uuid, appId, token), so callers pass only request-specific fields. Every method returns the
 * network BaseModel unchanged. There is no caching or exception handling here, so failures reach
 * the calling coroutine.
 */
package com.raldabex.ark.hub.ui.device

import com.quarivik.core.Play
import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.device.DeviceListEntry
import com.quarivik.model.model.project.BaseListModel
import com.quarivik.model.model.project.DeviceGroupEntry
import com.quarivik.network.base.PlayAndroidNetwork
import javax.inject.Inject

class DeviceRepository @Inject constructor() {
    /**
     * Looks up the device named by the current Play.uuid, not a caller-chosen one.
     */
    suspend fun getDeviceInfo(): BaseModel<DeviceListEntry> {
        return PlayAndroidNetwork.getDeviceInfo(Play.uuid)
    }

    suspend fun getDeviceList(
        projectId: Int,
        runStatus: Int,
        onlineStatus: Int,
        pageIndex: Long,
        isBindStateDevice: Int
    ): BaseModel<BaseListModel<DeviceListEntry>> {
        // The page size is fixed at 30. pageIndex and the filter codes are passed through as
        // given.
        return PlayAndroidNetwork.getDeviceList(Play.appId, projectId, runStatus, onlineStatus, pageIndex, 30, isBindStateDevice)
    }

    /**
     * Binds every uuid in the array to one project in a single request.
     */
    suspend fun bindProject(uuid: Array<String>, projectId: String): BaseModel<String> {
        return PlayAndroidNetwork.bindProject(uuid, projectId)
    }

    suspend fun getBindProjectGroup(uuid: String): BaseModel<DeviceGroupEntry> {
        return PlayAndroidNetwork.getBindProjectGroup(uuid)
    }

    suspend fun sendRunStateMessage(
        state: Int,
        uuid: String,
        group: String,
        msg: String,
        projectId: Int,
        runUuid: String
    ): BaseModel<String> {
        // The token and appId are inserted between group and msg, so the argument order must match
        // the network signature.
        return PlayAndroidNetwork.sendRunStateMessage(
            state,
            uuid,
            group,
            Play.token,
            Play.appId,
            msg,
            projectId,
            runUuid
        )
    }

    suspend fun sendBindGroupMessage(
        uuid: Array<String>,
        group: String,
        msg: String,
    ): BaseModel<String> {
        // Sends one group message to all listed devices, adding the session token and appId.
        return PlayAndroidNetwork.sendBindGroupMessage(
            uuid,
            group,
            msg,
            Play.token,
            Play.appId,
        )
    }

    /**
     * Counterpart of bindProject with the same arguments; it detaches the listed devices from the
     * project.
     */
    suspend fun untieProject(uuid: Array<String>, projectId: String): BaseModel<String> {
        return PlayAndroidNetwork.untieProject(uuid, projectId)
    }

}
