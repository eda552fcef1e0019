package com.raldabex.ark.hub.devplugin

import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import kotlin.jvm.internal.Ref

internal class ReconnectBlock(
    private val ok: Ref.BooleanRef,
    private val connection: Connection,
) {

    suspend operator fun invoke(session: DefaultClientWebSocketSession) {
        // The session was opened, so the reconnect attempt counts as successful
        ok.element = true
        // The existing serverUrl is reused, so the new session targets the same server address.
        connection.newConnection(session, connection.serverUrl)
    }
}
