/*
 * Thin suspend wrappers that forward project, course and device-status requests to
 * PlayAndroidNetwork and return its BaseModel results unchanged. Nothing is caught here, so any
 * network exception reaches the caller, which in ProjectViewModel is the http helper.
 */
package com.raldabex.ark.hub.ui.project

import com.quarivik.core.Play
import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.project.BaseListModel
import com.quarivik.model.model.project.MyCourseEntry
import com.quarivik.model.model.project.OuterProjectEntry
import com.quarivik.model.model.project.ProjectDetailEntry
import com.quarivik.network.base.PlayAndroidNetwork

import javax.inject.Inject

class ProjectRepository @Inject constructor() {

    suspend fun getProjectList(pageIndex: Long): BaseModel<OuterProjectEntry> =
        PlayAndroidNetwork.getProjectList(pageIndex)

    suspend fun getProjectDetail(projectId: String): BaseModel<ProjectDetailEntry> =
        PlayAndroidNetwork.getProjectDetail(projectId)

    /**
     * Supplies Play.uuid as the first argument itself, so callers pass only the project id, the
     * two status codes and the project name.
     */
    suspend fun updateDeviceState(
        projectId: Int,
        runStatus: Int,
        onLineStatus: Int,
        projectName: String
    ): BaseModel<String> =
        PlayAndroidNetwork.updateDeviceStatus(Play.uuid, projectId, runStatus, onLineStatus,projectName)


    suspend fun getCourseList(pageIndex: Long): BaseModel<BaseListModel<MyCourseEntry>> =
        PlayAndroidNetwork.getCourseList(pageIndex)

}
