package com.quarivik.model.model

/**
 * Settings user information
 * @param userInfo See [UserInfoEntry]
 */
data class SettingEntry(
    val userInfo: UserInfoEntry
)
