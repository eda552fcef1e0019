package com.raldabex.ark.hub.devplugin

import android.util.Log
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.autojs.autojs.core.model.devplugin.Bytes

/**
 * 设备与服务器的连接：经 WebSocketClient 连上 serverUrl，收到服务器的 hello（握手应答）后定时 ping，
 * 其余 JSON 消息（服务器转发的指令）交给 onCommand；连接断开后稍等再重连，直到 scope 被取消。
 * scope 应是 SupervisorJob 的作用域，单个任务出错不影响连接。
 */
internal class Connection(
    val serverUrl: String,
    private val scope: CoroutineScope,
    private val onCommand: suspend (JsonObject) -> Unit,
) {

    private val client = WebSocketClient()

    @Volatile
    private var session: WebSocketSession? = null

    private var pingJob: Job? = null

    /**
     * 连接一次，连接断开或失败后由 PingLauncher 再次连接
     */
    suspend fun reconnect() {
        val ok = Ref.BooleanRef()
        try {
            client.connect(serverUrl) { ReconnectBlock(ok, this@Connection)(this) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.w(TAG, "连接异常: $serverUrl", e)
        } finally {
            client.close()
        }
        Log.d(TAG, if (ok.element) "连接已断开: $serverUrl" else "连接失败: $serverUrl")
        delay(RECONNECT_DELAY)
        PingLauncher(this).start(scope)
    }

    /**
     * 新的会话：读取消息直到会话结束
     */
    suspend fun newConnection(session: DefaultClientWebSocketSession, serverUrl: String) {
        Log.d(TAG, "已连接: $serverUrl")
        this.session = session
        try {
            HandleLauncher(this, session).start(scope).join()
        } finally {
            pingJob?.cancel()
            this.session = null
        }
    }

    suspend fun mapToData(
        session: WebSocketSession,
        onJson: suspend (WebSocketSession, JsonElement) -> Unit,
        onBytes: suspend (WebSocketSession, Bytes) -> Unit,
    ) {
        val handler = MapToDataHandler(onBytes, onJson)
        for (frame in session.incoming) {
            handler(session, frame)
        }
    }

    suspend fun onJsonData(element: JsonElement) {
        val json = element.asJsonObject
        when (json.get("type")?.asString) {
            // 握手成功，开始定时 ping
            "hello" -> ShakeHandsSuccessBlock {
                pingJob = scope.launch {
                    while (true) {
                        delay(client.pingInterval)
                        ShakeHandsPingBlock(this@Connection)()
                    }
                }
            }()

            "pong" -> Unit
            else -> onCommand(json)
        }
    }

    suspend fun onBytesData(bytes: Bytes) {
        Log.d(TAG, "收到二进制数据: ${bytes.md5Hex}")
    }

    suspend fun ping() {
        session?.send(Frame.Text("{\"type\":\"ping\"}"))
    }

    companion object {
        const val TAG = "Connection"
        const val RECONNECT_DELAY = 3_000L
    }
}
