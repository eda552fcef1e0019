package com.raldabex.ark.hub.ui.user.model

/** An error state carrying its message.  */
data class UserStateError(val msg: String) : UserState()
