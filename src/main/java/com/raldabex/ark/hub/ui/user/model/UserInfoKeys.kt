/*
 * Constant string keys that name user profile fields.
 */
package com.raldabex.ark.hub.ui.user.model

const val NICKNAME = "nickname"
const val AVATAR_URL = "avatarurl"
