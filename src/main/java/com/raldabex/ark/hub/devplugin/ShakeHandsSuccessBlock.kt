/*
 * Wraps a suspending success callback so it can be invoked like a function.
 */
package com.raldabex.ark.hub.devplugin

internal class ShakeHandsSuccessBlock(private val onSuccess: suspend () -> Unit) {
    suspend operator fun invoke() {
        onSuccess()
    }
}
