package com.quarivik.core

import android.content.Context
import com.raldabex.ark.hub.App

/**
 * Sign-in state and app settings, kept on the phone in SharedPreferences and read at each use.
 */
object Play {

    private const val LOGIN = "login"
    private const val INIT = "init"
    private const val TOKEN = "token"
    private const val USER_ID = "userId"
    private const val UUID = "uuid"
    private const val NICK_NAME = "nickName"
    private const val MODEL = "model"
    private const val IMEI = "imei"

    private val preferences get() = App.app.getSharedPreferences("play", Context.MODE_PRIVATE)

    /** Id of this app, sent with most requests. */
    var appId: Int = 10001

    val token: String get() = preferences.getString(TOKEN, "") ?: ""

    val userId: Int get() = preferences.getInt(USER_ID, 0)

    /** Id the server gave this device at sign-in. */
    val uuid: String get() = preferences.getString(UUID, "") ?: ""

    var nickName: String
        get() = preferences.getString(NICK_NAME, "") ?: ""
        set(value) = preferences.edit().putString(NICK_NAME, value).apply()

    fun setLogin(login: Boolean) = preferences.edit().putBoolean(LOGIN, login).apply()

    fun isLoginResult(): Boolean = preferences.getBoolean(LOGIN, false)

    fun setUserInfo(model: String, imei: String, uuid: String, token: String, uid: Int) =
        preferences.edit().putString(MODEL, model).putString(IMEI, imei).putString(UUID, uuid)
            .putString(TOKEN, token).putInt(USER_ID, uid).apply()

    fun logout() = preferences.edit().putBoolean(LOGIN, false).remove(TOKEN).remove(USER_ID)
        .remove(UUID).remove(NICK_NAME).apply()

    /** 1 once the app has been started before. */
    fun getInitInfo(): Int = preferences.getInt(INIT, 0)

    fun setInitInfo() = preferences.edit().putInt(INIT, 1).apply()
}
