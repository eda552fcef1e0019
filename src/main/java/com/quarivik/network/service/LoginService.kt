/*
 * Declares suspend Retrofit calls for the SMS code, registration, phone login and logout, each
 * returning the decoded BaseModel.
 */
package com.quarivik.network.service

import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.Login
import com.quarivik.network.entry.RegisterParam
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * sendSms mixes transports: appId goes into the URL query string while mobile and type go into the
 * form body. getRegister instead serializes RegisterParam as the body through the converter.
 * getLogin sends all four values, including the deviceParam string, as form fields.
 */
interface LoginService {

    /**
     * 获取短信验证码
     */
    @FormUrlEncoded
    @POST("front/user/user/sendCode")
    suspend fun sendSms(
        @Query("appId") appId: Int,
        @Field("mobile") mobile: String,
        @Field("type") type: String,
    ): BaseModel<String>

    /**
     * 注册
     */
    @POST("front/user/user/register")
    suspend fun getRegister(@Body phoneRegisterParam: RegisterParam): BaseModel<Login>

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("front/user/user/phoneLogin")
    suspend fun getLogin(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("deviceParam") deviceParam: String,
        @Field("appId") appId: Int,
    ): BaseModel<Login>

    /**
     * 退出登录
     */
    @GET("user/logout/json")
    suspend fun getLogout(): BaseModel<Any>
}
