/*
 * Success state of UpdateState that carries an UpdateInfoEntry payload.
 */
package com.raldabex.ark.hub.ui.user.model

import com.quarivik.model.model.UpdateInfoEntry

data class UpdateStateSuccess(val updateInfoEntry: UpdateInfoEntry) : UpdateState()
