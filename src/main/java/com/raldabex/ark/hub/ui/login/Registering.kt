/*
 * Singleton pending state posted by toRegister before its request starts.
 */
package com.raldabex.ark.hub.ui.login

object Registering : LoginState()
