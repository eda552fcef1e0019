package com.raldabex.ark.hub.ui.login

import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.GuidanceActivity
import com.raldabex.ark.hub.ui.MainActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginScratchT6Test {
    private val d = AppDriver()
    @After fun close() = d.close()

    @Test fun signedInMainIdles() {
        TestSupport.signIn()
        d.start(MainActivity::class.java)
        d.idle(); d.idle(300); println("T6 A ok")
    }

    @Test fun mainFromGuidanceIdles() {
        TestSupport.signIn()
        d.start(GuidanceActivity::class.java)
        MainActivity.actionStart(d.top); d.top.finish()
        d.idle(); println("T6 B1 " + d.top)
        d.idle(300); println("T6 B ok")
    }
}
