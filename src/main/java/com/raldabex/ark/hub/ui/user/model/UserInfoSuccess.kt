/*
 * UserState success variant that carries a UserInfoEntry.
 */
package com.raldabex.ark.hub.ui.user.model

import com.quarivik.model.model.UserInfoEntry

data class UserInfoSuccess(val userInfoEntry: UserInfoEntry) : UserState()
