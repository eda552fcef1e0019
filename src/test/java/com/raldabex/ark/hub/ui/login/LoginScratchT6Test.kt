package com.raldabex.ark.hub.ui.login

import android.os.Looper
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.GuidanceActivity
import com.raldabex.ark.hub.ui.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginScratchT6Test {
    private val d = AppDriver()
    @After fun close() = d.close()

    private fun go(advance: Boolean) {
        val phone = TestSupport.signIn()
        com.quarivik.core.Play.logout()
        d.start(GuidanceActivity::class.java)
        d.tap("tips_login")
        if (advance) repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        d.type("loginUserNumberEdit", phone)
        d.type("loginPasswordEdit", "secret1")
        d.tap("loginButton")
        d.until(what = "main") { d.top is MainActivity }
        println("T6 main reached advance=$advance")
        try { repeat(5) { d.idle() }; println("T6 ok advance=$advance") } catch (e: Throwable) { println("T6 crash advance=$advance $e"); var c: Throwable? = e; e.stackTrace.filter { "raldabex" in it.className || "Fragment" in it.className }.take(15).forEach { println("T6   $it") } }
    }

    @Test fun register() {
        AppDriver.server
        d.start(GuidanceActivity::class.java)
        d.tap("tips_register")
        d.type("registerUserNumberEdit", TestSupport.newPhone())
        d.tap("register_get_code")
        d.until(what = "the sent code") { d.text("registerCodeEdit").length == 6 }
        d.tap("registerButton")
        d.until(what = "the user info page") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); d.find("registerInfoButton") != null }
        d.type("registerUserNameEdit", "小明")
        d.type("registerPasswordEdit", "secret1")
        d.type("registerPasswordVerifyEdit", "secret1")
        d.tap("registerInfoButton")
        d.until(what = "main") { d.top is MainActivity }
        println("T6 main reached register")
        try { repeat(5) { d.idle() }; println("T6 ok register") } catch (e: Throwable) { println("T6 crash register $e"); e.stackTrace.forEach { println("T6   $it") } }
    }
}
