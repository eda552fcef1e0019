/*
 * Holds the non-null value that accountRepository.sendSms returned.
 */
package com.raldabex.ark.hub.ui.login

data class SmsSuccess(val code : String) : LoginState()
