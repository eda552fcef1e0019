/*
 * Holds the error message posted when sendSms's request fails.
 */
package com.raldabex.ark.hub.ui.login

data class SmsError(val msg : String) : LoginState()
