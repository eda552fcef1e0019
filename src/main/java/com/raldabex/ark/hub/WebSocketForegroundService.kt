package com.raldabex.ark.hub

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import com.quarivik.core.Play
import com.quarivik.model.model.project.ProjectEntry
import com.quarivik.network.base.ServiceCreator
import com.raldabex.ark.hub.devplugin.Connection
import com.raldabex.ark.hub.devplugin.PingLauncher
import com.raldabex.ark.hub.framework.base.handler
import com.raldabex.ark.hub.tool.DownloadScriptTool
import com.raldabex.ark.hub.tool.RunScriptTool
import com.raldabex.ark.hub.tool.ScriptRunStatus
import com.raldabex.ark.hub.tool.ScriptRunStatusType
import com.raldabex.ark.hub.ui.project.ProjectRepository
import com.raldabex.ark.hub.ui.widget.FloatWindowHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 前台服务：保持设备与服务器的连接，接收 ServiceEvent 和服务器转发的运行 / 停止指令，
 * 下载并运行项目脚本，把设备的运行状态上报给服务器
 */
class WebSocketForegroundService : Service(), ScriptRunStatus {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + handler)
    private val projectRepository = ProjectRepository()
    private var connection: Connection? = null
    private var runScriptTool: RunScriptTool? = null
    private var floatWindowHelper: FloatWindowHelper? = null

    /** 设备所在的项目组（绑定的项目 id），-1 为没有 */
    private var groupId = -1

    /** 正在运行（或正在启动）的项目，上报状态时使用 */
    private var runProjectId = 0
    private var runProjectName = ""

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, createNotification())
        runScriptTool = RunScriptTool(this).apply {
            setScriptRunStatusListener(this@WebSocketForegroundService)
        }
        floatWindowHelper = FloatWindowHelper(this).apply { setFloatStopClick { stopProject() } }
        EventBus.getDefault().register(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        groupId = intent?.getIntExtra(GROUP_ID, groupId) ?: groupId
        connect()
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        floatWindowHelper?.removeFloatWindow()
        scope.cancel()
        super.onDestroy()
    }

    private fun connect() {
        if (connection != null) return
        val url = ServiceCreator.serverUrl.replaceFirst("http", "ws") + "ws?uuid=" + Play.uuid
        connection = Connection(url, scope) { onCommand(it) }.also { PingLauncher(it).start(scope) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onServiceEvent(event: ServiceEvent) {
        val projectId = event.groupId?.toIntOrNull() ?: groupId
        when (event.type) {
            CONNECT_TYPE -> {
                groupId = projectId
                connect()
            }

            RUN_TYPE -> if (event.runState == START_STATE) {
                startProject(projectId, event.scriptPath, event.isEncrypt)
            } else {
                stopProject()
            }
        }
    }

    /**
     * 服务器转发的消息：state（0 运行 / 1 停止项目脚本）、bind（设备绑定到项目组）
     */
    private suspend fun onCommand(json: JsonObject) = withContext<Unit>(Dispatchers.Main) {
        when (json.get("type")?.asString) {
            "state" -> if (json.get("state")?.asInt == START_STATE) {
                startProject(json.get("projectId")?.asInt?.takeIf { it > 0 } ?: groupId, null, null)
            } else {
                stopProject()
            }

            "bind" -> groupId = json.get("group")?.asString?.toIntOrNull() ?: groupId
        }
    }

    /**
     * 下载项目脚本，由 RunScriptTool 读取（按 isEncrypt 解密）并运行；没给脚本地址或加密标记时取项目的
     */
    private fun startProject(projectId: Int, scriptPath: String?, isEncrypt: Int?) {
        scope.launch {
            val project = findProject(projectId)
            runProjectId = projectId
            runProjectName = project?.projectName ?: ""
            val file = DownloadScriptTool().download(scriptPath ?: project!!.jsFileUrl)
            withContext(Dispatchers.Main) {
                runScriptTool?.requestStoragePermissions(file.path, isEncrypt ?: project?.isEncrypt ?: 0)
            }
        }
    }

    private fun stopProject() {
        runScriptTool?.stopAllScript()
        runStatus(ScriptRunStatusType.stop)
    }

    /** 在已购项目列表中找项目（列表项带脚本地址和加密标记） */
    private suspend fun findProject(projectId: Int): ProjectEntry? {
        var page = 1L
        while (true) {
            val data = projectRepository.getProjectList(page).data ?: return null
            data.records.firstOrNull { it.projectId == projectId }?.let { return it }
            if (page >= data.lastPage) return null
            page++
        }
    }

    /**
     * 脚本开始 / 停止：显示 / 移除悬浮停止按钮，上报设备状态（runStatus 2 运行中、1 未运行，onlineStatus 2 在线）
     */
    override fun runStatus(state: ScriptRunStatusType) {
        val running = state == ScriptRunStatusType.start
        if (running) floatWindowHelper?.showFloatWindow() else floatWindowHelper?.removeFloatWindow()
        scope.launch {
            projectRepository.updateDeviceState(runProjectId, if (running) 2 else 1, 2, runProjectName)
        }
    }

    private fun createNotification(): Notification {
        getSystemService(NotificationManager::class.java).createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("设备已连接服务器")
            .setOngoing(true)
            .build()
    }

    companion object {
        private const val CHANNEL_ID = "web_socket_service"
        private const val NOTIFICATION_ID = 1001
        private const val GROUP_ID = "group_id"

        fun startService(context: Context, groupId: Int) {
            ContextCompat.startForegroundService(
                context,
                Intent(context, WebSocketForegroundService::class.java).putExtra(GROUP_ID, groupId)
            )
        }

        fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
        }
    }
}
