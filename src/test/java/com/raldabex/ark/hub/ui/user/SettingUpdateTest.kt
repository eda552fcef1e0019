package com.raldabex.ark.hub.ui.user

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.provider.Settings
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.quarivik.core.Play
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings screen, the update and MainActivity's first-run dialog. */
@RunWith(RobolectricTestRunner::class)
class SettingUpdateTest {
    private val d = AppDriver()
    private val app = RuntimeEnvironment.getApplication()
    private val apk = "application/vnd.android.package-archive"

    @After fun close() = d.close()

    private fun icon(id: String) = shadowOf((d.view(id) as ImageView).drawable).createdFromResId

    private fun installs() = d.external.filter { it.action == Intent.ACTION_VIEW && it.type == apk }


    @Test fun rowsShowEachPermissionsStateAndOpenItsRequest() {
        TestSupport.signIn()
        val appOps = app.getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        val s = d.start(SettingActivity::class.java)
        val rows = listOf("barrier_free_btn", "floating_window_btn", "usage_statistics_btn", "notification_open_btn", "front_desk_service_btn")
        rows.forEach { assertEquals(it, R.drawable.toggle_close, icon(it)) }

        d.tap("item_barrier_free")
        d.tap("item_floating_window")
        d.tap("item_usage_statistics")
        assertEquals(listOf(Settings.ACTION_ACCESSIBILITY_SETTINGS, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_USAGE_ACCESS_SETTINGS),
            d.external.map { it.action })
        assertEquals("package:${app.packageName}", d.external[1].dataString)
        d.tap("item_notification_open")
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in shadowOf(s).lastRequestedPermission.requestedPermissions)
        d.tap("item_front_desk_service")
        assertTrue(Manifest.permission.FOREGROUND_SERVICE in shadowOf(s).lastRequestedPermission.requestedPermissions)

        Settings.Secure.putInt(app.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED, 1)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/.Svc")
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.FOREGROUND_SERVICE)
        d.comeBack()
        rows.forEach { assertEquals(it, R.drawable.toggle_open, icon(it)) }
    }

    @Test fun checkUpdateDownloadsTheNewApkAndHandsItToTheInstaller() {
        TestSupport.signIn()
        d.start(SettingActivity::class.java)
        d.tap("item_detection_update")
        d.until(what = "the update dialog") { "新版本：修复已知问题，提升稳定性。" in d.texts() }
        d.tapText("确定")
        d.until(what = "the installer") { installs().isNotEmpty() }
        val install = installs().single()
        val file = File(app.getExternalFilesDir(null), "update.apk")
        assertEquals(FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file), install.data)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("stand-in apk 1.1.7", file.readText())
    }

    @Test fun noUpdateIsOfferedWhenTheServerHasNoNewerVersionThanTheInstalledOne() {
        TestSupport.signIn()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).apply { versionCode = 117; versionName = "1.1.7" }
        d.start(SettingActivity::class.java)
        assertEquals("v1.1.7", d.text("setting_version_name"))
        d.tap("item_detection_update")
        d.until(what = "the check's loading dialog") { ShadowDialog.getLatestDialog() != null }
        val check = ShadowDialog.getLatestDialog()
        d.until(what = "the server's answer") { !check.isShowing }
        assertTrue("新版本：修复已知问题，提升稳定性。" !in d.texts())
    }

    @Test fun theFirstStartAsksForThePermissionsInSettingsAndLaterStartsDoNot() {
        TestSupport.signIn()
        AppDriver.server.setApkVersion(116, "1.1.6", "当前版本")
        try {
            val main = d.start(MainActivity::class.java)
            val hint = main.getString(R.string.setting_hint)
            assertTrue(hint in d.texts())
            d.tapText("确定")
            assertTrue(d.top is SettingActivity)
            d.until(what = "the first start noted") { Play.getInitInfo() == 1 }
            d.close()
            d.start(MainActivity::class.java)
            assertTrue(hint !in d.texts())
        } finally {
            AppDriver.server.setApkVersion(117, "1.1.7", "新版本：修复已知问题，提升稳定性。")
        }
    }

    @Test fun mainActivityOffersTheUpdateAtStartAndReportsAFailedDownload() {
        TestSupport.signIn()
        Play.setInitInfo()
        File(app.getExternalFilesDir(null), "update.apk").mkdirs()
        d.start(MainActivity::class.java)
        d.until(what = "the update dialog") { "新版本：修复已知问题，提升稳定性。" in d.texts() }
        d.tapText("确定")
        d.until(what = "the failure") { ShadowToast.getTextOfLatestToast() == "下载失败请稍后再试！" }
        assertTrue(installs().isEmpty())
    }
}
