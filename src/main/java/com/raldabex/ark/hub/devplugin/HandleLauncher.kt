/*
 * Launches session handling for one connection and session as a coroutine in the caller's scope,
 * returning its Job so the caller can cancel or join it.
 */
package com.raldabex.ark.hub.devplugin

import io.ktor.websocket.WebSocketSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class HandleLauncher(
    private val connection: Connection,
    private val session: WebSocketSession,
) {

    fun start(scope: CoroutineScope): Job = scope.launch {
        HandleSessionBlock(connection, session)()
    }
}
