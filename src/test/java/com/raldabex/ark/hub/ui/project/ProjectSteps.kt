package com.raldabex.ark.hub.ui.project

import android.content.Intent
import android.view.View
import com.quarivik.core.Play
import com.quarivik.network.base.PlayAndroidNetwork
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.ui.project.device.ControllerActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Steps the box, controller and device tests share: the user's way in and what the server holds. */
object ProjectSteps {
    /** The signed-in user's first project id, as the project list answers it. */
    fun projectId(): Int = runBlocking { PlayAndroidNetwork.getProjectList(1).data!!.records!![0].projectId }

    /** Uuids of the devices bound to [projectId] on the server. */
    fun bound(projectId: Int): List<String> = runBlocking {
        PlayAndroidNetwork.getDeviceList(Play.appId, projectId, 0, 0, 1, 30, 0).data!!.records.map { it.uuid }
    }

    /** Adds a device of the signed-in user, named by [model]; returns its uuid. */
    fun device(model: String): String = "dev-$model-${System.nanoTime()}".also { AppDriver.server.addDevice(Play.userId, it, model) }

    fun bind(projectId: Int, vararg uuids: String) = runBlocking { PlayAndroidNetwork.bindProject(arrayOf(*uuids), projectId.toString()) }

    fun unbind(projectId: Int, vararg uuids: String) = runBlocking { PlayAndroidNetwork.untieProject(arrayOf(*uuids), projectId.toString()) }

    /** The controller of the user's first project, started as the project row's control starts it. */
    fun openController(d: AppDriver): ControllerActivity {
        val entry = runBlocking { PlayAndroidNetwork.getProjectList(1).data!!.records!![0] }
        return d.start(ControllerActivity::class.java, Intent().putExtra(ControllerActivity.PROJECT_MODEL_KEY, entry))
    }

    /** The run (or select) button of the device row showing [model]. */
    fun rowButton(d: AppDriver, model: String): View {
        var v: View? = d.findText(model) ?: error("no row $model:\n${d.dump()}")
        while (v != null && v.id != R.id.project_header_card) v = v.parent as? View
        return v!!.findViewById(R.id.project_header_run_btn)
    }

    /** Listens as the device [uuid] does on the server's socket; take() gives the next frame of [type]. */
    class DeviceSocket(uuid: String) {
        private val frames = LinkedBlockingQueue<JSONObject>()
        private val socket: WebSocket = OkHttpClient().newWebSocket(
            Request.Builder().url(AppDriver.server.url().replace("http", "ws") + "ws?uuid=$uuid").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames.add(JSONObject(text)) }
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { t.printStackTrace() }
            })

        init { check(take("hello") != null) { "socket not open" } }

        fun take(type: String, seconds: Long = 8): JSONObject? {
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end) {
                val f = frames.poll(100, TimeUnit.MILLISECONDS) ?: continue
                if (f.optString("type") == type) return f
            }
            return null
        }

        fun close() { socket.close(1000, null) }
    }
}
