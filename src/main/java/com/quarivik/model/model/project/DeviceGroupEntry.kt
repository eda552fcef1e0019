package com.quarivik.model.model.project

/**
 * 权限组id
 */
data class DeviceGroupEntry(
        val groupId: Int//权限组id
)
