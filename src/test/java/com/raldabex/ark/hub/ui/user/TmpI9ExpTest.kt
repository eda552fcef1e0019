package com.raldabex.ark.hub.ui.user

import com.quarivik.core.Play
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TmpI9ExpTest {
    private val d = AppDriver()
    @After fun close() = d.close()

    @Test fun a_idleOnly() { TestSupport.signIn(); Play.setInitInfo(); d.start(MainActivity::class.java); d.idle(2000) }
    @Test fun b_idleNoInit() { TestSupport.signIn(); d.start(MainActivity::class.java); d.idle(2000) }
    @Test fun c_tapUser() { TestSupport.signIn(); d.start(MainActivity::class.java); d.tap("ark_nav_user"); d.idle(1000) }
    @Test fun d_tapUserQuick() { TestSupport.signIn(); Play.setInitInfo(); d.start(MainActivity::class.java); d.tap("ark_nav_user") }
}
