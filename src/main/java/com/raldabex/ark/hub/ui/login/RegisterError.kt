/*
 * Holds the message from a failed register request or success's fallback.
 */
package com.raldabex.ark.hub.ui.login

data class RegisterError(val msg : String) : LoginState()
