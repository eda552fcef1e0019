/*
 * Forwards each binary payload received on a session to the connection, without regard to which
 * session delivered it.
 */
package com.raldabex.ark.hub.devplugin

import io.ktor.websocket.WebSocketSession
import org.autojs.autojs.core.model.devplugin.Bytes

internal class HandleBytesHandler(private val connection: Connection) {

    suspend operator fun invoke(session: WebSocketSession, bytes: Bytes) {
        connection.onBytesData(bytes)
    }
}
