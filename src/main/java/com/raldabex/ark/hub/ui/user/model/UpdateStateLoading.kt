/*
 * Single shared UpdateState loading object with no data.
 */
package com.raldabex.ark.hub.ui.user.model

object UpdateStateLoading : UpdateState()
