/*
 * UserState success variant that carries a result string from an edit.
 */
package com.raldabex.ark.hub.ui.user.model

data class UserInfoEditSuccess(val result: String) : UserState()
