/*
 * Drives DeviceListActivity from the controller screen. ProjectSteps creates devices named by
 * model, and openList opens the list by one of two ids. A row's button selects that device, and
 * "txtRight" confirms the selection. Outcomes are read from the latest toast, the rows still
 * shown, the adapter's managerList of selected devices, and ProjectSteps.bound for the server's
 * side.
 */
package com.raldabex.ark.hub.ui.device

import com.pridavo.util.DeviceUtils
import com.quarivik.core.Play
import com.raldabex.ark.hub.App
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.project.ProjectSteps
import com.raldabex.ark.hub.ui.project.device.ControllerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Binding and unbinding devices from the controller, capped at the purchased seats. */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    /** Opens the device list from the controller: "txtRight" (add) binds, "projectManager" unbinds. */
    private fun openList(entry: String): DeviceListActivity {
        // The entry is tapped only once the controller holds its project detail event.
        d.until(what = "project detail") { (d.top as? ControllerActivity)?.projectDetailEvent != null }
        d.tap(entry)
        d.until(what = "device list") { d.top is DeviceListActivity }
        return d.top as DeviceListActivity
    }

    @Test fun bindsAndUnbindsSelectedDevices() {
        TestSupport.signIn()
        TestSupport.buy(2, sku = 1)
        val project = ProjectSteps.projectId()
        val a = ProjectSteps.device("Pick-A")
        ProjectSteps.device("Pick-B")
        ProjectSteps.openController(d)
        var list = openList("txtRight")
        d.until(what = "candidates") { d.findText("Pick-A") != null && d.findText("Pick-B") != null }
        ProjectSteps.rowButton(d, "Pick-A").performClick()
        d.tap("txtRight")
        // A bound device leaves the add list, and the adapter's selection is emptied.
        d.until(what = "bind") { ShadowToast.getTextOfLatestToast() == "已成功绑定了" && d.findText("Pick-A") == null }
        assertEquals(listOf(a), ProjectSteps.bound(project))
        assertTrue(list.adapter!!.managerList!!.isEmpty())
        list.finish(); d.idle()

        // The same controller now opens the unbind list, which shows Pick-A, bound above, and not
        // the unbound Pick-B.
        list = openList("projectManager")
        d.until(what = "bound row") { d.findText("Pick-A") != null }
        assertNull(d.findText("Pick-B"))
        ProjectSteps.rowButton(d, "Pick-A").performClick()
        d.tap("txtRight")
        d.until(what = "unbind") { ShadowToast.getTextOfLatestToast() == "已成功解绑了" && d.findText("Pick-A") == null }
        assertTrue(ProjectSteps.bound(project).isEmpty())
        assertTrue(list.adapter!!.managerList!!.isEmpty())
    }

    @Test fun aRefusedBindSaysSoAndClosesTheLoading() {
        TestSupport.signIn()
        TestSupport.buy(2)
        ProjectSteps.device("Fail-A")
        ProjectSteps.openController(d)
        openList("txtRight")
        d.until(what = "candidate") { d.findText("Fail-A") != null }
        ProjectSteps.rowButton(d, "Fail-A").performClick()
        // Only the token is replaced, and uuid and user id are kept, so the bind request is still
        // sent but refused.
        Play.setUserInfo(DeviceUtils.getModel(), DeviceUtils.getAndroidId(App.app), Play.uuid, "signed-out", Play.userId)
        d.tap("txtRight")
        d.until(what = "refusal") { ShadowToast.getTextOfLatestToast() == "添加失败，请检查网络后重试" }
        // The latest dialog is the one shown while binding; it must be dismissed after the
        // refusal.
        d.until(what = "loading closed") { !ShadowDialog.getLatestDialog().isShowing }
    }

    @Test fun selectionStopsAtThePurchasedSeats() {
        TestSupport.signIn()
        // With the default sku 0, one device can be selected; the second selection is refused with
        // a toast.
        TestSupport.buy(2)
        ProjectSteps.device("Cap-A")
        ProjectSteps.device("Cap-B")
        ProjectSteps.openController(d)
        val list = openList("txtRight")
        d.until(what = "candidates") { d.findText("Cap-A") != null && d.findText("Cap-B") != null }
        ProjectSteps.rowButton(d, "Cap-A").performClick()
        ProjectSteps.rowButton(d, "Cap-B").performClick()
        assertEquals("已超过最大设备数，请购买后继续添加", ShadowToast.getTextOfLatestToast())
        // Only Cap-A stays selected, and Cap-B's row is left unmarked.
        assertEquals(listOf("Cap-A"), list.adapter!!.managerList!!.map { it.model })
        assertFalse(list.dataList.first { it.model == "Cap-B" }.isSelect)
    }
}
