/*
 * Passes user-related calls through to PlayAndroidNetwork: each suspend function forwards its
 * arguments and returns the BaseModel response unchanged. It does no caching or error handling, so
 * network failures propagate to the caller. The empty @Inject constructor lets Hilt provide it.
 */
package com.raldabex.ark.hub.ui.user

import com.quarivik.model.model.BaseModel
import com.quarivik.model.model.BaseUserAddressEntry
import com.quarivik.model.model.SettingEntry
import com.quarivik.model.model.UpdateInfoEntry
import com.quarivik.network.base.PlayAndroidNetwork
import com.quarivik.network.entry.UserAddressParam
import javax.inject.Inject

class UserRepository @Inject constructor(

) {
    suspend fun getUserInfo(): BaseModel<SettingEntry> {
        return PlayAndroidNetwork.getUserInfo()
    }

    /**
     * keyType names the field to change; the edit screen passes NICKNAME or AVATAR_URL together
     * with the new value.
     */
    suspend fun updateUserInfo(keyType: String, value: String): BaseModel<Any> {
        return PlayAndroidNetwork.updateUserInfo(keyType, value)
    }

    suspend fun updateInfo(versionCode: Int): BaseModel<UpdateInfoEntry> {
        return PlayAndroidNetwork.checkUpdateInfo(versionCode)
    }

    suspend fun getUserAddressList(pageIndex: Int, pageSize: Int): BaseModel<BaseUserAddressEntry> {
        return PlayAndroidNetwork.getUserAddressList(pageIndex, pageSize)
    }

    suspend fun pushAddress(addressParam: UserAddressParam): BaseModel<Unit> {
        return PlayAndroidNetwork.pushAddress(addressParam)
    }
    suspend fun editAddress(addressParam: UserAddressParam):BaseModel<Unit>{
        return PlayAndroidNetwork.editAddress(addressParam)
    }
}
