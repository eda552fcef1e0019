/*
 * Failure state carrying the message the screen shows in a toast.
 */
package com.raldabex.ark.hub.ui.login

data class LoginError(val msg: String) : LoginState()
