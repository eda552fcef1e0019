/*
 * Failure state of UpdateState that carries a message string.
 */
package com.raldabex.ark.hub.ui.user.model

data class UpdateStateError(val msg: String) : UpdateState()
