/*
 * Declares suspend Retrofit calls for the user's settings info, editing one profile field,
 * checking for an app update, and listing, adding and editing shipping addresses.
 */
package com.quarivik.network.service

import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.BaseUserAddressEntry
import com.quarivik.model.model.SettingEntry
import com.quarivik.model.model.UpdateInfoEntry
import com.quarivik.network.entry.UserAddressParam
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * updateUserInfo changes a single field per call, named by updateType and carrying updateValue as
 * a string. checkUpdateInfo posts the caller's versionCode as a form field. getUserAddressList
 * takes pageIndex as an Int, unlike the Long used by the device and project lists. pushAddress and
 * editAddress send the same UserAddressParam body and decode into BaseModel<Unit>.
 */
interface UserService {

    /**
     * 获取用户信息
     */
    @GET("front/user/index/setting")
    suspend fun getUserInfo(@Query("appId") appId: Int): BaseModel<SettingEntry>

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("front/user/user/updateInfo")
    suspend fun updateUserInfo(
        @Field("appId") appId: Int,
        @Field("updateType") updateType: String,
        @Field("updateValue") updateValue: String,
    ): BaseModel<Any>

    /**
     * 检查版本更新
     */
    @FormUrlEncoded
    @POST("front/file/update/apk")
    suspend fun checkUpdateInfo(
        @Field("appId") appId: Int, @Field("versionCode") versionCode: Int
    ): BaseModel<UpdateInfoEntry>

    /**
     * 获取收货地址列表
     */
    @GET("front/user/address/lists")
    suspend fun getUserAddressList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("appId") appId: Int,
    ): BaseModel<BaseUserAddressEntry>

    /**
     * 添加收货地址
     */
    @POST("front/user/address/add")
    suspend fun pushAddress(@Body addressParam: UserAddressParam): BaseModel<Unit>

    /**
     * 修改收货地址
     */
    @POST("front/user/address/edit")
    suspend fun editAddress(@Body addressParam: UserAddressParam): BaseModel<Unit>
}
