package com.quarivik.model.model

/**
 * Not Serializable, unlike the detail entries; every field is non-null.
 */
data class UserInfoEntry(
    val userId: Int, //	用户ID
    val openId: String, //	微信用户openId
    val regSource: String, //	注册终端
    val nickname: String, //	昵称
    val mobile: String, //	手机号码
    val salt: String, //盐
    val avatarurl: String, //	头像
    val gender: Int, //性别
)
