package com.raldabex.ark.hub.devplugin

import com.google.gson.JsonObject
import fi.iki.elonen.NanoHTTPD.IHTTPSession
import fi.iki.elonen.NanoWSD
import fi.iki.elonen.NanoWSD.WebSocketFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The device's link to the server: handshake, ping, text that is no JSON, and reconnect after the server drops it. */
@RunWith(RobolectricTestRunner::class)
class ConnectionTest {
    /** A server end that greets as the app's server does and notes what the device sends. */
    private class Server : NanoWSD("127.0.0.1", 0) {
        val opened = LinkedBlockingQueue<WebSocket>()
        val received = LinkedBlockingQueue<String>()
        override fun openWebSocket(handshake: IHTTPSession): WebSocket = object : WebSocket(handshake) {
            override fun onOpen() { send("{\"type\":\"hello\"}"); opened.add(this) }
            override fun onMessage(frame: WebSocketFrame) { received.add(frame.textPayload) }
            override fun onClose(code: WebSocketFrame.CloseCode?, reason: String?, remote: Boolean) {}
            override fun onPong(pong: WebSocketFrame?) {}
            override fun onException(e: IOException?) {}
        }
    }

    @Test fun pingsAfterTheHelloAndReconnectsAfterTheServerDropsTheLink() {
        val server = Server().apply { start(0, true) }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val commands = CopyOnWriteArrayList<JsonObject>()
        try {
            val connection = Connection("ws://127.0.0.1:${server.listeningPort}/ws?uuid=u1", scope) { commands.add(it) }
            PingLauncher(connection).start(scope)
            val first = server.opened.poll(5, TimeUnit.SECONDS)!!
            assertEquals("{\"type\":\"ping\"}", server.received.poll(12, TimeUnit.SECONDS))
            first.close(WebSocketFrame.CloseCode.GoingAway, "restart", false)
            val second = server.opened.poll(8, TimeUnit.SECONDS)!!
            second.send("not json")
            second.send("{\"type\":\"state\",\"state\":0,\"projectId\":7}")
            val end = System.currentTimeMillis() + 5000
            while (commands.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
            assertEquals(listOf("state"), commands.map { it.get("type").asString })
            assertEquals(0, server.opened.size)
        } finally {
            scope.cancel()
            server.stop()
        }
    }
}
