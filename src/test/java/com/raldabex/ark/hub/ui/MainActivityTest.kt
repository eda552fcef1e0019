/*
 * Checks MainActivity's bottom navigation. The shop tab lists the server's products without a
 * login. The user and project tabs open GuidanceActivity until TestSupport.signIn has run; after
 * that they turn the main pager instead.
 */
package com.raldabex.ark.hub.ui

import androidx.viewpager2.widget.ViewPager2
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start and the login gate of MainActivity's tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    @Test fun startShowsBottomNavigationAndShopListsServerProducts() {
        d.start(MainActivity::class.java)
        // Each tab's id name is also the assertion message, so a missing tab is named in the
        // failure.
        listOf("ark_nav_shop", "ark_nav_project", "ark_nav_user").forEach { assertNotNull(it, d.find(it)) }
        d.until(what = "the server's products") { "自动签到助手" in d.texts() }
    }

    @Test fun tabsNeedingLoginOpenGuidanceUntilSignedIn() {
        d.start(MainActivity::class.java)
        for (tab in listOf("ark_nav_user", "ark_nav_project")) {
            d.tap(tab)
            assertTrue(tab, d.top is GuidanceActivity)
            // Finishing the guidance screen and idling brings MainActivity back to the top before
            // the next tab is tapped.
            d.top.finish(); d.idle()
        }
        // Signs in through the network layer without leaving the screen; the same taps now switch
        // pages in place.
        TestSupport.signIn()
        val pager = d.view("main_view_pager") as ViewPager2
        d.tap("ark_nav_user")
        assertEquals(MainActivity.USER_PAGE, pager.currentItem)
        d.tap("ark_nav_project")
        assertEquals(MainActivity.PROJECT_PAGE, pager.currentItem)
        assertTrue(d.top is MainActivity)
    }
}
