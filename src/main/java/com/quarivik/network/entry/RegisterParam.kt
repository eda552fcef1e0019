/*
 * Carries a registration's mobile, code, password, profile, device and source fields as mutable
 * data.
 */
package com.quarivik.network.entry

data class RegisterParam(var mobile: String, var code: String,
                         var password: String, var username: String, var avatarUrl: String,
                         var deviceParam:String, var appId:Int,var regSource:String)
