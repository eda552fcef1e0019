/*
 * Drives the project screen by running repository calls through viewModelScope.http and posting
 * loading, then success or error values to LiveData the UI observes. Project-list and
 * device-status results share the state stream. Group lookup and binding share bindState, each
 * value tagged with GET_GROUP or BIND_GROUP. Project details get their own stream. The list is
 * paged: pageIndex advances only after a successful load, and refreshProjectList resets it to 1
 * first.
 */
package com.raldabex.ark.hub.ui.project

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quarivik.core.Play
import com.raldabex.ark.hub.CONNECT_TYPE
import com.raldabex.ark.hub.ServiceEvent
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.device.DeviceRepository

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Request tags put into DeviceBindState values, so a bindState observer can tell a group lookup
 * from a bind.
 */
const val GET_GROUP = 0
const val BIND_GROUP = 1

class ProjectViewModel @Inject constructor(
    application: Application,
    private val projectRepository: ProjectRepository,
    private val deviceRepository: DeviceRepository,

    ) : AndroidViewModel(application) {

    private val _state = MutableLiveData<ProjectState>()
    val state: LiveData<ProjectState> = _state

    private val _bindState = MutableLiveData<DeviceBindState>()
    val bindState: LiveData<DeviceBindState> = _bindState

    private val _runState = MutableLiveData<RunState>()
    val runState: LiveData<RunState> = _runState

    /**
     * Next page to request. It starts at 1 and grows only on success, so a failed fetch asks for
     * the same page again.
     */
    private var pageIndex = 1L
    fun refreshProjectList() {
        pageIndex = 1L
        getProjectList()
    }

    fun getProjectList() {
        _state.postValue(ProjectListLoading)
        viewModelScope.http(
            {
                projectRepository.getProjectList(pageIndex)
            },
            {
                // Posts the page's records, or null if the response was null, then moves on. For
                // example, after page 1 succeeds, the next call asks for page 2.
                _state.postValue(ProjectListSuccess(it?.records))
                pageIndex += 1
            },
            { _state.postValue(ProjectListError(it)) },
        )
    }

    fun updateDevice(projectId: Int, runStatus: Int, onLineStatus: Int, projectName: String) {
        // This shares _state with the project list, so list observers also receive device-status
        // loading, success and error values.
        _state.postValue(DeviceStatusLoading)
        viewModelScope.http(
            {
                projectRepository.updateDeviceState(projectId, runStatus, onLineStatus, projectName)
            },
            {
                // A null response posts null instead of a success state, so observers must accept
                // null.
                _state.postValue(it?.run { DeviceStatusSuccess(this) })
            },
            { _state.postValue(DeviceStatusError(it)) },
        )
    }

    /**
     *获取所在的项目组
     * 是否有无项目组的情况
     */
    fun getDeviceGroup() {
        _bindState.postValue(DeviceBindStateLoading(GET_GROUP))
        viewModelScope.http(
            {
                deviceRepository.getBindProjectGroup(Play.uuid)
            },
            {
                _bindState.postValue(
                    it?.run {
                        DeviceBindStateSuccess(GET_GROUP, it.groupId)
                    }
                )
            },
            {
                _bindState.postValue(DeviceBindStateError(GET_GROUP, it))
            },
        )
    }


    /**
     *绑定项目组
     */
    fun bindProject(projectId: String) {
        _bindState.postValue(DeviceBindStateLoading(BIND_GROUP))
        viewModelScope.http(
            {
                // Binds only this device by wrapping Play.uuid in a one-element array.
                deviceRepository.bindProject(arrayOf(Play.uuid), projectId)
            },
            {
                _bindState.postValue(it?.run { DeviceBindSuccess(this) })
                // Only after a successful bind, this posts a CONNECT_TYPE ServiceEvent on the
                // default EventBus. The event carries the uuid, project id, nickname and user id.
                EventBus.getDefault().post(
                    ServiceEvent(
                        CONNECT_TYPE, 0, 0, Play.uuid, projectId,
                        Play.nickName, null, Play.userId

                    )
                )
            },
            { _bindState.postValue(DeviceBindStateError(BIND_GROUP, it)) },
        )
    }

    /**
     * Kept apart from _state, so detail loads never replace list or device-status values.
     */
    private val _projectDetailState = MutableLiveData<ProjectDetailState>()
    val projectDetailState: LiveData<ProjectDetailState> = _projectDetailState
    fun getProjectDetail(projectId: String) {
        _projectDetailState.postValue(ProjectDetailLoading)
        viewModelScope.http(
            {
                projectRepository.getProjectDetail(projectId)
            },
            {
                _projectDetailState.postValue(it?.run { ProjectDetailSuccess(this) })
            },
            { _projectDetailState.postValue(ProjectDetailError(it)) }
        )
    }


}
