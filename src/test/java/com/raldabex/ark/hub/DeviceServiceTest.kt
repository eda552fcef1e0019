/*
 * Checks the phone side of a project run against the replacement server. boundPhone signs in, buys
 * a product and starts WebSocketForegroundService for the project. Each test then starts a script
 * in its own way: the controller's menu, the controller's run button, a ServiceEvent posted on
 * EventBus, or the test screen's button. Results are read in two places: the lines the script
 * engine logged under the tag ScriptEngineService, and this phone's runStatus in the server's
 * device list, which the waits treat as 2 for running and 1 for stopped.
 */
package com.raldabex.ark.hub

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quarivik.core.Play
import com.quarivik.network.base.PlayAndroidNetwork
import com.raldabex.ark.hub.autojs.AutoJs
import com.raldabex.ark.hub.ui.project.ProjectSteps
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** This phone's device service runs the project's script on a start from the controller or from this phone. */
@RunWith(RobolectricTestRunner::class)
class DeviceServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val d = AppDriver()
    private var service: ServiceController<WebSocketForegroundService>? = null

    /**
     * Storage access and drawing over other apps are allowed before anything starts; the floating
     * stop button in the second test is an overlay window.
     */
    @Before fun phone() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowSettings.setCanDrawOverlays(true)
        ShadowEnvironment.addExternalDir("sdcard")
    }

    @After fun close() {
        // Scripts stop first, then the service if one was started, then the driver's activities
        // from the top down.
        AutoJs.getInstance().scriptEngineService.stopAll()
        service?.destroy()
        d.close()
    }

    /** Signs in, buys [productId], binds this phone to the project and starts the device service; returns the project id. */
    private fun boundPhone(productId: Int): Int {
        // buy reads Play.token, which signIn sets, and the project id is read only after the
        // purchase.
        TestSupport.signIn()
        TestSupport.buy(productId)
        val project = ProjectSteps.projectId()
        service = Robolectric.buildService(WebSocketForegroundService::class.java,
            Intent(app, WebSocketForegroundService::class.java).putExtra("group_id", project)).create().startCommand(0, 1)
        return project
    }

    /** What the scripts logged, as the engine writes it to the log ("[name] message"). */
    private fun logs() = ShadowLog.getLogsForTag("ScriptEngineService").map { it.msg.substringAfter("] ") }

    /**
     * Blocks on the app's own device-list call for the project and picks this phone's record by
     * Play.uuid. first throws when the record is absent, which ends the test instead of letting
     * the surrounding wait retry.
     */
    private fun runStatus(project: Int) = runBlocking {
        PlayAndroidNetwork.getDeviceList(Play.appId, project, 0, 0, 1, 30, 0).data!!.records.first { it.uuid == Play.uuid }.runStatus
    }

    /**
     * The menu item is found by its title text; when that text is not shown, the menu's last child
     * is clicked first. Then the item's menu_item_btn, inside the text's parent, is clicked.
     * performClick bypasses AppDriver, so idle runs the work it posted.
     */
    private fun controllerMenu(title: String) {
        val menu = d.view("floatingMenu") as ViewGroup
        if (d.findText(title) == null) menu.getChildAt(menu.childCount - 1).performClick()
        (d.findText(title)!!.parent as View).findViewById<View>(R.id.menu_item_btn).performClick()
        d.idle()
    }

    @Test fun startAllFromTheControllerRunsTheEncryptedScriptHereAndStopAllEndsIt() {
        val project = boundPhone(1)
        ProjectSteps.bind(project, Play.uuid)
        ProjectSteps.openController(d)
        d.idle(1500) // the service's socket is open and greeted
        controllerMenu("全部运行")
        // The start is seen first in the script's own log line, then in the server's record moving
        // to 2; the stop is checked in the same two places.
        d.until(8000, "decrypted script's log") { "脚本已启动" in logs() }
        d.until(5000, "server shows running") { runStatus(project) == 2 }
        controllerMenu("全部停止")
        d.until(5000, "server shows stopped") { runStatus(project) == 1 }
        d.until(5000, "script ended") { "stopped" in logs() }
    }

    @Test fun runOnThisPhoneDownloadsAndRunsThePlainScriptAndTheFloatingButtonStopsIt() {
        val project = boundPhone(2)
        ProjectSteps.openController(d)
        d.tap("project_header_run_btn")
        d.until(8000, "script's log") { "计数脚本已启动" in logs() }
        d.until(5000, "server shows running") { runStatus(project) == 2 }
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        fun floating() = windows.views.filter { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY }
        d.until(what = "floating stop button") { floating().isNotEmpty() }
        val window = floating().single() as ViewGroup
        val image = window.getChildAt(0)
        // Events go to the window's first child, the image, with down and event times of 0 and x
        // fixed at 10.
        fun touch(action: Int, y: Float) = MotionEvent.obtain(0, 0, action, 10f, y, 0).also { image.dispatchTouchEvent(it); it.recycle() }
        val y = (window.layoutParams as WindowManager.LayoutParams).y
        // A press at y 10 is moved to 110 and released there. The window's layout y must grow by
        // exactly the 100 moved, so a window at y 0 ends at 100.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 110f, MotionEvent.ACTION_UP to 110f).forEach { touch(it.first, it.second) }
        assertEquals("dragged by its image", y + 100, (window.layoutParams as WindowManager.LayoutParams).y)
        d.idle(300)
        // After that drag the server still shows 2, so a drag does not count as a tap on the
        // button.
        assertEquals(2, runStatus(project))
        // A press and release at one spot is a tap: it must report 1 to the server, remove the
        // overlay window and end the script.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { touch(it, 10f) }
        d.until(5000, "server shows stopped") { runStatus(project) == 1 }
        assertTrue(floating().isEmpty())
        d.until(5000, "script ended") { "stopped" in logs() }
    }

    @Test fun aDownloadThatIsNoScriptShowsItsErrorReportsStoppedAndDoesNotCrash() {
        // Uncaught exceptions from any thread are collected instead of ending the run; the
        // previous handler is put back in finally.
        val crashes = CopyOnWriteArrayList<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val project = boundPhone(2)
            ProjectSteps.bind(project, Play.uuid)
            // The record is set to 2 first, so the wait for 1 below can only pass once the phone
            // reports the stop.
            runBlocking { PlayAndroidNetwork.updateDeviceStatus(Play.uuid, project, 2, 2, "") } // was running before
            d.start(TestActivity::class.java)
            // The start event is posted straight on EventBus, and its URL names the server's HTML
            // help page rather than a script.
            EventBus.getDefault().post(ServiceEvent(RUN_TYPE, START_STATE, 0, Play.uuid, project.toString(), Play.nickName,
                AppDriver.server.url() + "files/help.html", Play.userId, 1))
            d.until(8000, "server shows stopped") { runStatus(project) == 1 }
            d.idle(500)
            assertTrue(ShadowToast.shownToastCount() > 0)
            assertEquals(listOf<Throwable>(), crashes)
        } finally { Thread.setDefaultUncaughtExceptionHandler(before) }
    }

    @Test fun testScreenRunsTheScriptFileOfTheAppsScriptFolderNotOneOnSharedStorage() {
        // Both files have the same name. Only the one in Pref.getScriptDirPath() can log "测试脚本 2",
        // and only after the engine evaluates 1 + 1.
        File(Environment.getExternalStorageDirectory(), "aijuejinbao.js").writeText("log('共享存储脚本')")
        File(Pref.getScriptDirPath(), "aijuejinbao.js").writeText("log('测试脚本 ' + (1 + 1))")
        d.start(TestActivity::class.java)
        d.tap("test_btn")
        d.until(5000, "script's log") { "测试脚本 2" in logs() }
        assertTrue("共享存储脚本" !in logs())
    }
}
