package com.raldabex.ark.hub.ui.user

import com.quarivik.core.Play
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.GuidanceActivity
import com.raldabex.ark.hub.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The me tab. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    @Test fun meTabShowsTheServersNicknameOpensEditAndSettingsAndLogsOut() {
        val phone = TestSupport.signIn()
        Play.setInitInfo()
        val main = d.start(MainActivity::class.java)
        d.tap("ark_nav_user")
        d.until(what = "the server's nickname") { d.text("user_info_name") == "用户$phone" }
        d.tap("edit_user_info_avatar")
        assertTrue(d.top is UserInfoEditActivity)
        assertEquals("用户$phone", d.text("user_info_name"))
        d.top.finish(); d.idle()
        d.tap("user_setting_btn")
        assertTrue(d.top is SettingActivity)
        d.top.finish(); d.idle()
        d.tap("user_customer_service")
        assertTrue(main.getString(R.string.customer_service_hint) in d.texts())
        d.tapText("确定")
        d.view("user_exit_device_btn").performClick()
        assertFalse(Play.isLoginResult())
        assertEquals("", Play.token)
        assertTrue(main.isFinishing)
        // MainActivity first, GuidanceActivity above it (the shadow hands back the latest first)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = listOf(app.nextStartedActivity, app.nextStartedActivity).reversed()
        assertEquals(listOf(MainActivity::class.java.name, GuidanceActivity::class.java.name), started.map { it.component?.className })
    }
}
