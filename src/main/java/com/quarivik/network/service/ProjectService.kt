/*
 * Declares suspend GET calls for project categories, paged project lists by category, a project's
 * detail, the experiment course list and the user's courses, each returning the decoded BaseModel.
 */
package com.quarivik.network.service

import com.quarivik.model.model.ArticleList
import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.project.BaseListModel
import com.quarivik.model.model.project.MyCourseEntry
import com.quarivik.model.model.project.OuterProjectEntry
import com.quarivik.model.model.project.ProjectDetailEntry
import com.quarivik.model.room.entity.ProjectClassify
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getProject places page in the path and cid in the query string. The two paged front calls take
 * pageIndex as a Long and pageSize as an Int. getProjectList decodes into OuterProjectEntry, while
 * getCourseList uses the shared BaseListModel<MyCourseEntry>. getProjectDetail takes projectId as
 * a String.
 */
interface ProjectService {
    /**
     * 获取课程分类
     */
    @GET("project/tree/json")
    suspend fun getProjectTree(): BaseModel<List<ProjectClassify>>

    /**
     * 按照分类获取项目列表
     */
    @GET("project/list/{page}/json")
    suspend fun getProject(@Path("page") page: Int, @Query("cid") cid: Int): BaseModel<ArticleList>


    /**
     * 进入课程
     */
    @GET("front/project/project/detail")
    suspend fun getProjectDetail(
        @Query("projectId") projectId: String,
        @Query("appId") appId: Int,
    ): BaseModel<ProjectDetailEntry>

    /**
     * 实验课列表
     */
    @GET("front/project/project/lists")
    suspend fun getProjectList(
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Int,
        @Query("appId") appId: Int,
    ): BaseModel<OuterProjectEntry>

    /**
     * 我的课程
     */
    @GET("front/project/project/course/list")
    suspend fun getCourseList(
        @Query("pageIndex") pageIndex: Long,
        @Query("pageSize") pageSize: Int,
        @Query("appId") appId: Int,
    ): BaseModel<BaseListModel<MyCourseEntry>>
}
