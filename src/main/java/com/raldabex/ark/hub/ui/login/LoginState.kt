/*
 * Sealed base for the states the login screen matches in one when block.
 */
package com.raldabex.ark.hub.ui.login

sealed class LoginState
