package com.raldabex.ark.hub.scratch

import android.os.Looper
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchT45Test {
    @Test fun onceReturning() {
        AppDriver.server
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        TestSupport.signIn()
        c.pause().stop().restart().start().resume()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        c.get().findViewById<android.view.View>(R.id.ark_nav_user).performClick()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        println("SCRATCH once ok")
    }
    @Test fun resumedTwice() {
        AppDriver.server
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        TestSupport.signIn()
        c.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        c.pause().resume()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        c.get().findViewById<android.view.View>(R.id.ark_nav_user).performClick()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        println("SCRATCH twice ok")
    }
}
