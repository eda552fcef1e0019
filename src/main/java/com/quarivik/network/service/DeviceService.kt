/*
 * Declares the suspend Retrofit calls for instruments: listing and fetching them, updating their
 * run and online status, binding and unbinding projects, checking an order's payment and reporting
 * state messages. All but checkOrderPay are form-encoded POSTs whose @Field values travel in the
 * request body, while checkOrderPay puts orderId and appId in the URL query string instead. Each
 * call suspends until the response arrives and returns the decoded BaseModel envelope. The methods
 * share no state, so they can be called in any order.
 */
package com.quarivik.network.service

import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.device.DeviceListEntry
import com.quarivik.model.model.order.CheckOrderPayEntry
import com.quarivik.model.model.project.BaseListModel
import com.quarivik.model.model.project.DeviceGroupEntry
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Parameters typed Array<String> are sent by Retrofit as one uuid pair per element, so binding
 * three uuids yields uuid=a&uuid=b&uuid=c, and an empty array sends no uuid field at all.
 * bindProject and bindProjects have identical signatures and differ only in the endpoint they post
 * to, and the same holds for untieProject and untieProjects. projectId is a String in the bind and
 * unbind calls but an Int in updateDeviceStatus and sendRunStateMessage. getDeviceList takes
 * pageIndex as a Long while pageSize stays an Int.
 */
interface DeviceService {

    /**
     * 获取我的仪器信息
     */
    @FormUrlEncoded
    @POST("front/device/device/lists")
    suspend fun getDeviceList(
        @Field("appId") appId: Int,
        @Field("bindProjectId") projectId: Int,
        @Field("runStatus") runStatus: Int,
        @Field("onlineStatus") onlineStatus: Int,
        @Field("pageIndex") pageIndex: Long,
        @Field("pageSize") pageSize: Int,
        @Field("userId") userId: Int,
        @Field("isBindStateDevice") isBindStateDevice: Int
    ): BaseModel<BaseListModel<DeviceListEntry>>

    /**
     * 仪器首页
     */
    @FormUrlEncoded
    @POST("front/device/device/device")
    suspend fun getDeviceInfo(
        @Field("uuid") uuid: String
    ): BaseModel<DeviceListEntry>

    /**
     * 更新实验状态
     */
    @FormUrlEncoded
    @POST("front/device/device/update")
    suspend fun updateDeviceStatus(
        @Field("uuid") uuid: String,
        @Field("projectId") projectId: Int,
        @Field("runStatus") runStatus: Int,
        @Field("onlineStatus") onlineStatus: Int,
        @Field("projectName") projectName: String,
        @Field("appId") appId: Int,
    ): BaseModel<String>

    /**
     * 根据设备id获取绑定课程分组
     */
    @FormUrlEncoded
    @POST("front/device/device/group")
    suspend fun getBindProjectGroup(
        @Field("uuid") uuid: String,
        @Field("appId") appId: Int,
    ): BaseModel<DeviceGroupEntry>

    /**
     * 设置绑定的实验实例数据
     */
    @FormUrlEncoded
    @POST("front/device/device/bind")
    suspend fun bindProject(
        @Field("uuid") uuid: Array<String>,
        @Field("projectId") projectId: String,
        @Field("appId") appId: Int,
    ): BaseModel<String>

    /**
     * 设置绑定的实验实例数据 批量
     */
    @FormUrlEncoded
    @POST("front/device/device/binds")
    suspend fun bindProjects(
        @Field("uuid") uuid: Array<String>,
        @Field("projectId") projectId: String,
        @Field("appId") appId: Int,
    ): BaseModel<String>


    /**
     * 解绑课程
     */
    @FormUrlEncoded
    @POST("front/device/device/delete")
    suspend fun untieProject(
        @Field("uuid") uuid: Array<String>,
        @Field("projectId") projectId: String,
        @Field("appId") appId: Int,
    ): BaseModel<String>

    /**
     * 解绑课程 批量
     */
    @FormUrlEncoded
    @POST("front/device/device/deletes")
    suspend fun untieProjects(
        @Field("uuid") uuid: Array<String>,
        @Field("projectId") projectId: String,
        @Field("appId") appId: Int,
    ): BaseModel<String>

    /**
     * 订单方查询订单支付情况
     */
    @POST("front/user/order/paySuccessDetail")
    suspend fun checkOrderPay(
        @Query("orderId") orderId: Int,
        @Query("appId") appId: Int,
    ): BaseModel<CheckOrderPayEntry>

    /**
     * 上报前台状态
     */
    @FormUrlEncoded
    @POST("front/message/state")
    suspend fun sendRunStateMessage(
        @Field("state") state: Int,
        @Field("uuid") uuid: String,
        @Field("group") group: String,
        @Field("token") token: String,
        @Field("appId") appId: Int,
        @Field("msg") msg: String,
        @Field("projectId") projectId: Int,
        @Field("runUuid") runUuid: String,
        @Field("userId") userId: Int,
    ): BaseModel<String>

    /**
     * 上报APP在线或离线
     */
    @FormUrlEncoded
    @POST("front/message/bind")
    suspend fun sendBindGroupMessage(
        @Field("uuid") uuid: Array<String>,
        @Field("group") group: String,
        @Field("msg") msg: String,
        @Field("token") token: String,
        @Field("appId") appId: Int,
        @Field("userId") userId: Int,
    ): BaseModel<String>
}
