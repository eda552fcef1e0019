/*
 * Robolectric tests of the guidance carousel, registering and logging in. Registration has two
 * pages: phone and code first, with getCode() driving the code request, then name and password on
 * the user info page reached through next(). Tests that need an existing account create one with
 * TestSupport.signIn() and then call Play.logout(), so any login state seen at the end comes only
 * from the screen under test. Play's login flag, token, userId and uuid are read directly to
 * confirm the result.
 */
package com.raldabex.ark.hub.ui.login

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.quarivik.core.Play
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.GuidanceActivity
import com.raldabex.ark.hub.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The guidance screen, registering and logging in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    /**
     * Returns the validation error set on the EditText, or null when none is set; the cast fails
     * if the id is not an EditText.
     */
    private fun error(id: String) = (d.view(id) as EditText).error?.toString()
    /**
     * Null when no toast was shown in this test, which the short-password login check relies on.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * False both when no dialog ever appeared and when the latest one was dismissed.
     */
    private fun dialogShowing() = ShadowDialog.getLatestDialog()?.isShowing == true

    /** Asks for a code for [phone] and waits until the app has filled in the one the server sent. */
    private fun getCode(phone: String) {
        d.type("registerUserNumberEdit", phone)
        d.tap("register_get_code")
        // Six characters in the code field is the sign that the sent code arrived and was filled
        // in.
        d.until(what = "the sent code") { d.text("registerCodeEdit").length == 6 }
    }

    /** Goes on to the user info page, which shows 100 ms after the slide (the looper's clock must move). */
    private fun next() {
        d.tap("registerButton")
        // Each check of the condition moves the main looper's clock on by 100 ms, so the delayed
        // page switch can fire; without that push the clock would never reach it.
        d.until(what = "the user info page") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); d.find("registerInfoButton") != null }
    }

    @Test fun guidancePagesAdvanceEveryThreeSecondsAndStopWithTheScreen() {
        // Built with Robolectric directly rather than through the driver, so the controller can
        // walk the lifecycle down to destroy.
        val c = Robolectric.buildActivity(GuidanceActivity::class.java).setup()
        val pager = c.get().findViewById<ViewPager>(R.id.guidance_tips_page)
        val pages = mutableListOf(pager.currentItem)
        // Four 3 s steps record pages 1, 2 and 3 and then 0, so the expected list shows the pager
        // wrapping back to the first page.
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); pages += pager.currentItem }
        assertEquals(listOf(0, 1, 2, 3, 0), pages)
        c.pause().stop().destroy()
        // After destroy, the auto-advance job read off the activity must be cancelled.
        assertTrue(c.get().timeJob.isCancelled)
    }

    @Test fun registerFromGuidanceSignsInAndOpensMain() {
        val guidance = d.start(GuidanceActivity::class.java)
        d.tap("tips_register")
        assertTrue(d.top is LoginActivity)
        getCode(TestSupport.newPhone())
        val resend = d.view("register_get_code")
        // The resend button is not clickable while the countdown runs; 61 s of looper time lets it
        // run out, after which the button is clickable again and shows its starting label.
        assertFalse(resend.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.isClickable && d.text("register_get_code") == "获取验证码")
        next()
        d.type("registerUserNameEdit", "小明")
        d.type("registerPasswordEdit", "secret1")
        d.type("registerPasswordVerifyEdit", "secret1")
        d.tap("registerInfoButton")
        d.until(what = "main") { d.top is MainActivity }
        assertEquals("注册成功", toast())
        // All four login values are checked, so a login that is only partly stored fails.
        assertTrue(Play.isLoginResult() && Play.token.isNotEmpty() && Play.userId > 0 && Play.uuid.isNotEmpty())
        // Registering from guidance also finishes the guidance screen below.
        assertTrue(guidance.isFinishing)
    }

    @Test fun registerRefusesEmptyCodeShortOrMismatchedPasswordsAndAUsedPhone() {
        // signIn returns the phone it registered, used here as a phone the server already knows.
        val used = TestSupport.signIn()
        Play.logout()
        d.start(LoginActivity::class.java, android.content.Intent().putExtra(INTENT_TYPE, REGISTER))
        d.type("registerUserNumberEdit", used)
        d.tap("registerButton") // no code yet: the page stays
        // 500 ms of looper time is enough for a delayed page switch to show, so the info button
        // staying absent shows the page stayed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(d.find("registerInfoButton"))
        getCode(used)
        next()
        d.type("registerPasswordEdit", "abc")
        d.type("registerPasswordVerifyEdit", "abc")
        d.tap("registerInfoButton")
        assertEquals("密码不能少于6位", error("registerPasswordEdit"))
        d.type("registerPasswordEdit", "secret1")
        d.type("registerPasswordVerifyEdit", "secret2")
        d.tap("registerInfoButton")
        assertEquals("两次输入的密码不一致", error("registerPasswordVerifyEdit"))
        // No dialog has been shown yet, because both refusals above came from local checks.
        assertNull(ShadowDialog.getLatestDialog())
        d.type("registerPasswordVerifyEdit", "secret1")
        d.tap("registerInfoButton")
        d.until(what = "the server's refusal") { toast() == "该手机号已注册" }
        // After the server's refusal no dialog is left showing.
        assertFalse(dialogShowing())
        assertTrue(d.top is LoginActivity && !d.top.isFinishing && !Play.isLoginResult())
    }

    @Test fun loginFromGuidanceSignsInAsTheServersUser() {
        val phone = TestSupport.signIn()
        // Kept before logout to compare with the id the login gets back from the server.
        val userId = Play.userId
        Play.logout()
        d.start(GuidanceActivity::class.java)
        d.tap("tips_login")
        assertTrue(d.top is LoginActivity)
        d.type("loginUserNumberEdit", phone)
        d.type("loginPasswordEdit", "secret1")
        d.tap("loginButton")
        d.until(what = "main") { d.top is MainActivity }
        assertEquals("登录成功", toast())
        assertTrue(Play.isLoginResult())
        assertEquals(userId, Play.userId)
    }

    @Test fun loginRefusesShortPhoneOrPasswordAndAWrongPassword() {
        val phone = TestSupport.signIn()
        Play.logout()
        d.start(LoginActivity::class.java, android.content.Intent().putExtra(INTENT_TYPE, LOGIN))
        // A two-digit number fails the phone check before any password check.
        d.type("loginUserNumberEdit", "13")
        d.type("loginPasswordEdit", "secret1")
        d.tap("loginButton")
        assertEquals("请输入正确的手机号", error("loginUserNumberEdit"))
        d.type("loginUserNumberEdit", phone)
        d.type("loginPasswordEdit", "abc")
        d.tap("loginButton") // too short: nothing is sent, so no answer comes
        d.idle(500)
        // Null here shows no request went out, since any answer would have shown a toast.
        assertNull(toast())
        assertNull(ShadowDialog.getLatestDialog())
        d.type("loginPasswordEdit", "wrong12")
        d.tap("loginButton")
        d.until(what = "the server's refusal") { toast() == "密码错误" }
        assertFalse(dialogShowing())
        // The input fields stay visible after a refused login.
        assertEquals(View.VISIBLE, d.view("loginInputElements").visibility)
        assertTrue(d.top is LoginActivity && !d.top.isFinishing && !Play.isLoginResult())
    }
}
