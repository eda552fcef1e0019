/*
 * Opens a Ktor WebSocket over OkHttp, runs a caller-supplied block inside the session, then reads
 * frames until the channel closes, reporting each to DevPlugin as a State. Timeout and ping
 * settings are read from the mutable fields only when connect builds the client, so they must be
 * set beforehand. sendMessage needs the session given to the onConnect block, and close releases
 * the client.
 */
package com.raldabex.ark.hub.devplugin

import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import org.autojs.autojs.core.network.socket.State

class WebSocketClient() {

    companion object {
        const val TAG = "WebSocketClient"
    }

    private var client: HttpClient? = null
    var socketTimeoutMillis: Long = 10000
    var pingInterval: Long = 10000

    suspend fun connect(
        url: String,
        connectTimeoutMillis: Long = 10_000L,
        onConnect: suspend DefaultClientWebSocketSession.() -> Unit
    ) {
        // Each call builds a fresh client and stores it, so close acts only on the most recent
        // one.
        client = HttpClient(OkHttp) {
            install(HttpTimeout) {
                this.connectTimeoutMillis = connectTimeoutMillis
                socketTimeoutMillis = this@WebSocketClient.socketTimeoutMillis
            }
            install(WebSockets) {
                pingInterval = this@WebSocketClient.pingInterval
                // Long.MAX_VALUE lifts the frame size limit, so large incoming messages are not
                // rejected for size.
                maxFrameSize = Long.MAX_VALUE
            }
        }
        client!!.webSocket(url) {
            // Frames are not read until onConnect returns, so a long-running block delays all
            // State emissions.
            onConnect()
            // The loop ends only when the incoming channel closes, so connect suspends for the
            // whole session.
            for (frame in incoming) {
                when (frame) {
                    is Frame.Text -> {
                        val text = frame.readText()
                        DevPlugin.emitState(State(state = 6, text = text))
                        Log.d(TAG, "收到消息: $text")
                    }

                    else -> {
                        // Any non-text frame, such as a binary one, reports state 7 with no text.
                        DevPlugin.emitState(State(state = 7))
                        Log.d(TAG, "收到非文本消息")
                    }
                }
            }
        }
    }

    suspend fun sendMessage(session: DefaultClientWebSocketSession, message: String) {
        session.send(Frame.Text(message))
    }

    fun close() {
        // The safe call makes this a no-op when connect has never run.
        client?.close()
    }
}
