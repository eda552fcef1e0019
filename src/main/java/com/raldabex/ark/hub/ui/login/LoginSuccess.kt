/*
 * Success state carrying the Login result, which the screen stores before it finishes.
 */
package com.raldabex.ark.hub.ui.login

import com.quarivik.model.model.Login

data class LoginSuccess(val login: Login) : LoginState()
