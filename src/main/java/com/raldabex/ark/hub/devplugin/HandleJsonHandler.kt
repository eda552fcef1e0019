/*
 * Passes each parsed JSON element to the connection; the session argument goes unused.
 */
package com.raldabex.ark.hub.devplugin

import com.google.gson.JsonElement
import io.ktor.websocket.WebSocketSession

internal class HandleJsonHandler(private val connection: Connection) {

    suspend operator fun invoke(session: WebSocketSession, element: JsonElement) {
        connection.onJsonData(element)
    }
}
