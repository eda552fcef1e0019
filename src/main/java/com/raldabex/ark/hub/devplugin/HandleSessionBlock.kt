/*
 * Routes a session's incoming data back into the connection: mapToData gets a JSON handler and a
 * bytes handler, and both forward to this same connection.
 */
package com.raldabex.ark.hub.devplugin

import io.ktor.websocket.WebSocketSession

internal class HandleSessionBlock(
    private val connection: Connection,
    private val session: WebSocketSession,
) {

    suspend operator fun invoke() {
        connection.mapToData(
            session,
            onJson = HandleJsonHandler(connection)::invoke,
            onBytes = HandleBytesHandler(connection)::invoke,
        )
    }
}
