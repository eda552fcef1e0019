/*
 * Robolectric tests of the box tab in MainActivity. After purchases through TestSupport, the tab
 * lists projects and courses: a project row's control opens ControllerActivity, and a course row's
 * control fires an ACTION_VIEW intent for the course link. An expired project shows its expired
 * label, refuses control with a toast and offers renew through the same product's shop details.
 * The last test checks that pulling up loads a second page of projects after a first page of five,
 * and that pulling past the end adds nothing.
 */
package com.raldabex.ark.hub.ui.project

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.MainActivity
import com.raldabex.ark.hub.ui.home.details.ShopDetailsActivity
import com.raldabex.ark.hub.ui.project.device.ControllerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The box tab's project and course lists, and what a row opens. */
@RunWith(RobolectricTestRunner::class)
class BoxTabTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    @Test fun listsBoughtProjectAndCourseAndOpensThem() {
        TestSupport.signIn()
        // Product 2 yields a project row and product 21 a course row, as the rows awaited below
        // show.
        TestSupport.buy(2)
        TestSupport.buy(21)
        d.start(MainActivity::class.java)
        d.tap("ark_nav_project")
        d.until(what = "project row") { d.findText("短视频浏览") != null }
        d.tap("project_list_item_control")
        d.until(what = "controller") { d.top is ControllerActivity }
        assertEquals("短视频浏览", (d.top as ControllerActivity).projectEntry?.projectName)
        // single() fails the test unless the project has exactly one ordered product.
        assertEquals("单设备", (d.top as ControllerActivity).projectEntry?.orderProduct?.single()?.productAttr)
        // Finishing the controller and idling brings MainActivity back on top so the course tab
        // can be tapped.
        d.top.finish(); d.idle()
        d.tapText("课程")
        d.until(what = "course row") { d.findText("脚本入门课") != null }
        assertNull(d.find("badNetworkView"))
        d.view("course_list_item_control").performClick()
        // The course link is checked on the intent Robolectric recorded as started, not on an
        // opened screen.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://pan.example.com/s/intro", opened.dataString)
    }

    @Test fun aCourseLinkNoAppCanOpenOpensNothingAndDoesNotCrash() {
        TestSupport.signIn()
        TestSupport.buy(21)
        d.start(MainActivity::class.java)
        d.tap("ark_nav_project")
        d.tapText("课程")
        d.until(what = "course row") { d.findText("脚本入门课") != null }
        // With checkActivities on, an intent no activity resolves throws ActivityNotFoundException
        // inside the click; the test passes only if the click handles that and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // a phone with no browser
        d.view("course_list_item_control").performClick()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test fun expiredProjectOffersRenewAndRefusesControl() {
        TestSupport.signIn()
        TestSupport.buy(2)
        // The expiry is set on the server before MainActivity loads, so the first list already
        // shows it.
        AppDriver.server.expireProject(ProjectSteps.projectId())
        d.start(MainActivity::class.java)
        d.tap("ark_nav_project")
        d.until(what = "expired row") { d.findText("已过期") != null }
        d.tap("project_list_item_control")
        assertEquals("项目已过期，请先续费", ShadowToast.getTextOfLatestToast())
        assertFalse(d.top is ControllerActivity)
        d.tap("project_list_item_add")
        d.until(what = "shop details") { d.top is ShopDetailsActivity }
        // The renew path passes product 2, read here under the details key's literal name.
        assertEquals(2, d.top.intent.getIntExtra("details_data_key", 0))
    }

    @Test fun pullingUpLoadsTheNextPageOfProjectsAndPastTheEndAddsNothing() {
        TestSupport.signIn()
        // Six projects: five fill the first page and one is left for the second.
        repeat(6) { TestSupport.buy(2) }
        d.start(MainActivity::class.java)
        d.tap("ark_nav_project")
        val list = d.view("projectRecyclerView")
        // Rows are counted from the adapter of the inner RecyclerView, so rows not yet laid out
        // still count.
        fun rows() = list.findViewById<RecyclerView>(R.id.toTopRecycleView).adapter!!.itemCount
        d.until(what = "first page") { rows() == 5 }
        d.until(what = "second page") { d.drag(list); rows() == 6 }
        // Two more drags past the end must leave the count at 6, with no duplicate or empty page
        // appended.
        repeat(2) { d.drag(list) }
        assertEquals(6, rows())
    }
}
