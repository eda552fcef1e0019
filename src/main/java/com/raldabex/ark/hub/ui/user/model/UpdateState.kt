/*
 * Sealed state type with loading, success and error subclasses.
 */
package com.raldabex.ark.hub.ui.user.model

sealed class UpdateState
