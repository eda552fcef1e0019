package com.raldabex.ark.hub.ui.project

import androidx.viewpager2.widget.ViewPager2
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TmpExpTest {
    @Test fun a_signedInIdle() {
        val d = AppDriver()
        TestSupport.signIn()
        d.start(MainActivity::class.java)
        println("EXP a: started"); d.idle(700); println("EXP a: idled")
        d.tap("ark_nav_project"); println("EXP a: tapped")
    }
    @Test fun b_signedOutThenNotify() {
        val d = AppDriver()
        d.start(MainActivity::class.java)
        d.idle(300)
        TestSupport.signIn()
        val vp = d.view("main_view_pager") as ViewPager2
        vp.offscreenPageLimit = 3; d.idle(); println("EXP b: limit3 ok")
        vp.adapter!!.notifyDataSetChanged(); d.idle(); println("EXP b: notify ok")
        vp.setCurrentItem(1, false); d.idle(); println("EXP b: page1 ok")
    }
}
