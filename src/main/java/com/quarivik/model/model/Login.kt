package com.quarivik.model.model

/**
 * Login or register answer
 * @param token token of the signed-in user
 * @param loginUserVo see [LoginUserVo]
 */
data class Login(
    val token: String,
    val loginUserVo: LoginUserVo
)

/**
 * @param userId User id
 * @param uuid id of this device
 */
data class LoginUserVo(
    val userId: Int,
    val uuid: String
)
