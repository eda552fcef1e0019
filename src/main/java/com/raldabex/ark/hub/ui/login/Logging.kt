/*
 * Stateless LoginState; the screen hides its input fields when it sees it.
 */
package com.raldabex.ark.hub.ui.login

object Logging : LoginState()
