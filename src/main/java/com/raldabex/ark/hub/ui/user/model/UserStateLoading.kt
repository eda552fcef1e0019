package com.raldabex.ark.hub.ui.user.model

/** A loading state.  */
object UserStateLoading : UserState()
