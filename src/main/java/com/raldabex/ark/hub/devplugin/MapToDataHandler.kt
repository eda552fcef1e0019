/*
 * Turns one WebSocket frame into a callback. Text frames are parsed as JSON and sent to onJson.
 * Binary frames are sent to onBytes, tagged with the MD5 hex of their content. Any other frame
 * type is dropped.
 */
package com.raldabex.ark.hub.devplugin

import com.google.gson.JsonElement
import io.ktor.websocket.Frame
import io.ktor.websocket.FrameType
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.readBytes
import io.ktor.websocket.readText
import okio.ByteString.Companion.toByteString
import org.autojs.autojs.core.model.devplugin.Bytes

internal class MapToDataHandler(
    private val onBytes: suspend (WebSocketSession, Bytes) -> Unit,
    private val onJson: suspend (WebSocketSession, JsonElement) -> Unit,
) {

    suspend operator fun invoke(session: WebSocketSession, frame: Frame) {
        when (frame.frameType) {
            FrameType.TEXT -> {
                // When dispatchJson yields null, the frame is skipped, so onJson never receives
                // null.
                JsonUtil.dispatchJson((frame as Frame.Text).readText())?.let { onJson(session, it) }
            }

            FrameType.BINARY -> {
                val bytes = frame.readBytes()
                // Binary payloads are identified by the MD5 hex of their content
                val md5 = bytes.toByteString(0, bytes.size).md5().hex()
                onBytes(session, Bytes(md5, bytes))
            }

            else -> Unit
        }
    }
}
