package com.raldabex.ark.hub.ui.login

/**
 * Only mobile, password and isLogin are required; the other fields default to empty strings.
 */
data class Account(
    val mobile: String,//手机号码
    val password: String,//密码
    val isLogin: Boolean,//当前手机号是否登录
    val username: String = "",//用户名称
    val code: String = "",//验证码
    val avatarUrl: String = "",//头像
)
