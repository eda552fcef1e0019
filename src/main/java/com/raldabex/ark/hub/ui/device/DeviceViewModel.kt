/*
 * Drives the device screen through four LiveData streams, filled by DeviceRepository calls run
 * with viewModelScope.http. Each action posts a loading value first, then a success value from the
 * result or an error value from the failure callback. The device list is paged by pageIndex:
 * refreshDeviceList resets it and each successful page advances it. Run-state and group-bind
 * messages share bindOrRunState, and bind and untie share bindState, told apart by numeric codes.
 */
package com.raldabex.ark.hub.ui.device

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarivik.core.Play
import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.device.DeviceListEntry
import com.quarivik.model.model.project.BaseListModel
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.project.DeviceBindState
import com.raldabex.ark.hub.ui.project.DeviceBindStateError
import com.raldabex.ark.hub.ui.project.DeviceBindStateLoading
import com.raldabex.ark.hub.ui.project.DeviceBindSuccess
import com.raldabex.ark.hub.ui.project.DeviceRemoveBindSuccess
import javax.inject.Inject

class DeviceViewModel @Inject constructor(application: Application, private val deviceRepository: DeviceRepository) :
    AndroidViewModel(application) {

    private val _state = MutableLiveData<DeviceInfoStatus>()
    /**
     * This is the next page to request, starting at 1. A failed load leaves it unchanged, so
     * calling getDeviceList again after an error asks for the same page.
     */
    private var pageIndex: Long = 1
    val state: LiveData<DeviceInfoStatus>
        get() = _state

    private val _listState = MutableLiveData<DeviceListStatus>()
    val listState: LiveData<DeviceListStatus>
        get() = _listState

    private val _bindOrRunState = MutableLiveData<DeviceBindOrRunState>()
    val bindOrRunState: LiveData<DeviceBindOrRunState>
        get() = _bindOrRunState

    private val _bindState = MutableLiveData<DeviceBindState>()
    val bindState: LiveData<DeviceBindState>
        get() = _bindState

    fun getDeviceInfo() {
        _state.postValue(DeviceStatusLoading)
        viewModelScope.http({
            deviceRepository.getDeviceInfo()
        }, {
            // A null result posts null rather than a status.
            _state.postValue(if (it != null) DeviceStatusSuccess(it) else null)
        }, error = {
            _state.postValue(DeviceStatusError(it))
        })
    }

    fun refreshDeviceList(
        projectId: Int,
        runStatus: Int,
        onlineStatus: Int,
        isBindStateDevice: Int
    ) {
        // Resetting first makes this request fetch page 1. After it succeeds pageIndex is 2, so
        // the next getDeviceList fetches page 2.
        pageIndex = 1L
        getDeviceList(projectId, runStatus, onlineStatus, isBindStateDevice)
    }

    fun getDeviceList(
        projectId: Int,
        runStatus: Int,
        onlineStatus: Int,
        isBindStateDevice: Int
    ) {
        _listState.postValue(DeviceListLoading)
        viewModelScope.http({
            deviceRepository.getDeviceList(
                projectId,
                runStatus,
                onlineStatus,
                pageIndex,
                isBindStateDevice
            )
        }, {
            // leave the current device out of the list
            val list: MutableList<DeviceListEntry> = arrayListOf()
            // Entries whose uuid equals Play.uuid are skipped. With no result or no records, the
            // list stays empty.
            it?.records?.forEach { entry ->
                if (Play.uuid != entry.uuid) {
                    list.add(entry)
                }
            }
            // Swapping in the filtered copy means a page can hold fewer entries than the server
            // returned.
            it?.records = list
            _listState.postValue(if (it != null) DeviceListSuccess(it) else null)
            // This runs even when the result is null, so the next call still moves on one page.
            pageIndex++
        }, error = {
            _listState.postValue(DeviceListError(it))
        })
    }

    fun sendRunStateMessage(state: Int, group: String) {
        _bindOrRunState.postValue(DeviceBindOrRunStateLoading)
        viewModelScope.http({
            // The group goes out as text and is also parsed for the Int argument. toInt throws
            // NumberFormatException if group is not a decimal integer.
            deviceRepository.sendRunStateMessage(state, Play.uuid, group, "发送通知", group.toInt(), "")
        }, {
            // The first code is 0 only for an exact match with this fixed reply, and 1 for
            // anything else, null included. The second code 0 marks a run-state message.
            if (it == "发送成功") {
                _bindOrRunState.postValue(DeviceBindOrRunStateSuccess(0, 0))
            } else {
                _bindOrRunState.postValue(DeviceBindOrRunStateSuccess(1, 0))
            }
        }, {
            _bindOrRunState.postValue(DeviceBindOrRunStateError(type = 0))
        })
    }

    fun sendRunStateMessage(state: Int, uuid: String, msg: String, projectId: Int) {
        _bindOrRunState.postValue(DeviceBindOrRunStateLoading)
        viewModelScope.http({
            // Unlike the other overload, the group is empty and the caller supplies the target
            // uuid and message. The posted codes are the same.
            deviceRepository.sendRunStateMessage(state, Play.uuid, "", msg, projectId, uuid)
        }, {
            if (it == "发送成功") {
                _bindOrRunState.postValue(DeviceBindOrRunStateSuccess(0, 0))
            } else {
                _bindOrRunState.postValue(DeviceBindOrRunStateSuccess(1, 0))
            }
        }, {
            _bindOrRunState.postValue(DeviceBindOrRunStateError(type = 0))
        })
    }

    fun bindProject(uuid: Array<String>, projectId: String){
        // Code 0 marks a bind in both the loading and error values, separating it from an untie on
        // the same bindState.
        _bindState.postValue(DeviceBindStateLoading(0))
        viewModelScope.http({
            deviceRepository.bindProject(uuid, projectId)
        }, {
            _bindState.postValue(if (it != null) DeviceBindSuccess(it) else null)
        }, {
            _bindState.postValue(
                DeviceBindStateError(
                    0, it
                )
            )
        })
    }

    fun untieProject(uuid: Array<String>, projectId: String){
        _bindState.postValue(DeviceBindStateLoading(1))
        viewModelScope.http({
            deviceRepository.untieProject(uuid, projectId)
        }, {
            // Code 1 marks an untie, and a null result posts null.
            _bindState.postValue(if (it != null) DeviceRemoveBindSuccess(1, it) else null)
        }, {
            _bindState.postValue(
                DeviceBindStateError(
                    1, it
                )
            )
        })
    }

    fun sendBindGroupMessage(uuid: Array<String>, group: String, msg: String) {
        _bindOrRunState.postValue(DeviceBindOrRunStateLoading)
        viewModelScope.http({
            deviceRepository.sendBindGroupMessage(uuid, group ,msg)
        }, {
            if (it == "发送成功") {
                // The second code 1 marks a group-bind message, and its error type is 1 as well.
                _bindOrRunState.postValue(DeviceBindOrRunStateSuccess(0, 1))
            } else {
                _bindOrRunState.postValue(DeviceBindOrRunStateSuccess(1, 1))
            }
        }, {
            _bindOrRunState.postValue(DeviceBindOrRunStateError(type = 1))
        })
    }

    companion object {
        /**
         * These are key strings that nothing in this class reads.
         */
        const val ONLINE_STATUS = "online_status"
        const val RUN_STATUS = "run_status"
    }

}
