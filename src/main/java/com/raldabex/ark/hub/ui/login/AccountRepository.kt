/*
 * Thin pass-through to PlayAndroidNetwork for the login screen's requests. Login, registration,
 * SMS and operator lookup are suspend functions that return the network models directly, so the
 * caller must run them in a coroutine. Logout instead goes through liveDataModel and comes back as
 * LiveData of Result.
 */
package com.raldabex.ark.hub.ui.login

import androidx.lifecycle.LiveData
import com.quarivik.core.Play
import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.Login
import com.quarivik.model.model.OperatorModel
import com.quarivik.network.base.PlayAndroidNetwork
import com.raldabex.ark.hub.framework.base.liveDataModel
import javax.inject.Inject

class AccountRepository @Inject constructor() {

    val LOGIN_TYPE = "login"
    val REGISTER_TYPE = "register"

    /**
     * 登录
     */
    suspend fun getLogin(
        mobile: String,
        password: String,
        deviceParam: String
    ): BaseModel<Login> {
        return PlayAndroidNetwork.getLogin(mobile, password, deviceParam)
    }

    /**
     * 注册
     */
    suspend fun getRegister(
        mobile: String,
        password: String,
        code: String,
        username: String,
        avatarUrl: String,
        deviceParam: String
    ): BaseModel<Login> {
        return PlayAndroidNetwork.getRegister(mobile, password, code, username, avatarUrl, deviceParam)
    }

    /**
     * 登出
     */
    fun getLogout(): LiveData<Result<Any>> {
        return liveDataModel {
            PlayAndroidNetwork.getLogout()
        }
    }

    /**
     * 发送手机短信
     */
    suspend fun sendSms(mobile: String): BaseModel<String> {
        // Pairs the number with Play.appId and always sends REGISTER_TYPE as the SMS type,
        // whatever flow calls it.
        return PlayAndroidNetwork.sendSms(Play.appId, mobile, REGISTER_TYPE)
    }

    /**
     * 运营商信息
     */
    suspend fun checkOperator(mobile: String): OperatorModel {
        return PlayAndroidNetwork.checkOperator(mobile)
    }

}
