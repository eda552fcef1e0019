/*
 * Robolectric tests of ControllerActivity: the card for this phone, the rows for devices bound to
 * the project, and run or stop from the floating menu, a row button and the header button. Server
 * state is set up through ProjectSteps (devices, binding, the project id) before the controller is
 * opened. One test listens on a socket as a device, to see the state frames a row tap sends.
 * menu() opens the floating menu through its last child and clicks the item with the given title,
 * and toast() waits until the latest toast shows the given text.
 */
package com.raldabex.ark.hub.ui.project

import android.view.View
import android.view.ViewGroup
import com.pridavo.util.DeviceUtils
import com.quarivik.core.Play
import com.raldabex.ark.hub.App
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.project.ProjectSteps.DeviceSocket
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

/** The controller's phone card, the project's devices, and run / stop on them. */
@RunWith(RobolectricTestRunner::class)
class ControllerTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    private fun menu(title: String) {
        val menu = d.view("floatingMenu") as ViewGroup
        // The floating menu's last child is clicked first, so the item titles exist when findText
        // looks for them.
        menu.getChildAt(menu.childCount - 1).performClick()
        (d.findText(title)!!.parent as View).findViewById<View>(R.id.menu_item_btn).performClick()
    }

    private fun toast(text: String) = d.until(what = "toast $text") { ShadowToast.getTextOfLatestToast() == text }

    @Test fun showsThisPhoneAndBoundDevicesAndRunsAll() {
        TestSupport.signIn()
        TestSupport.buy(2, sku = 1)
        val bound = ProjectSteps.device("Bound-A")
        ProjectSteps.device("Loose-B")
        ProjectSteps.bind(ProjectSteps.projectId(), bound)
        ProjectSteps.openController(d)
        // Both the Android id and the model of this phone must appear among the screen's texts.
        assertTrue(d.texts().containsAll(listOf(DeviceUtils.getAndroidId(App.app), DeviceUtils.getModel())))
        d.until(what = "bound device row") { d.findText("Bound-A") != null }
        // Loose-B belongs to the user but is not bound, so it must not get a row.
        assertNull(d.findText("Loose-B"))
        menu("全部运行")
        toast("运行或停止成功，请查看运行设备状态")
    }

    @Test fun refusedRunAllShowsTheErrorText() {
        TestSupport.signIn()
        TestSupport.buy(2)
        ProjectSteps.openController(d)
        // Overwrites the stored user info after the controller has opened, so the following
        // stop-all request is refused.
        Play.setUserInfo(DeviceUtils.getModel(), DeviceUtils.getAndroidId(App.app), Play.uuid, "signed-out", Play.userId)
        menu("全部停止")
        toast("运行或停止错误，请检查网络重试")
    }

    @Test fun rowRunAndStopReachThatDevice() {
        TestSupport.signIn()
        TestSupport.buy(2, sku = 1)
        val uuid = ProjectSteps.device("Row-A")
        ProjectSteps.bind(ProjectSteps.projectId(), uuid)
        // The socket opens before the controller, so it is already listening when the row tap
        // sends; the finally block closes it even when an assertion fails.
        val socket = DeviceSocket(uuid)
        try {
            ProjectSteps.openController(d)
            d.until(what = "device row") { d.findText("Row-A") != null }
            ProjectSteps.rowButton(d, "Row-A").performClick()
            val run = socket.take("state")!!
            // The first tap sends state 0 for that uuid, and the second tap below sends state 1.
            assertEquals(uuid, run.getString("runUuid")); assertEquals(0, run.getInt("state"))
            // Idling lets the first tap's result settle before the same button is tapped again.
            d.idle()
            ProjectSteps.rowButton(d, "Row-A").performClick()
            assertEquals(1, socket.take("state")!!.getInt("state"))
        } finally { socket.close() }
    }

    @Test fun headerRunBindsThisPhoneWithinTheSeats() {
        TestSupport.signIn()
        TestSupport.buy(2)
        val project = ProjectSteps.projectId()
        val other = ProjectSteps.device("Seat-A")
        // With another device already bound, the header run is refused with a toast and this phone
        // stays unbound.
        ProjectSteps.bind(project, other)
        ProjectSteps.openController(d)
        d.tap("project_header_run_btn")
        toast("超出已购买数量")
        // The loading dialog must close after the refusal as well as after success.
        d.until(what = "loading closed") { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(Play.uuid in ProjectSteps.bound(project))
        // Unbinding the other device frees the seat, so the second tap binds this phone.
        ProjectSteps.unbind(project, other)
        d.tap("project_header_run_btn")
        d.until(what = "this phone bound") { Play.uuid in ProjectSteps.bound(project) }
        d.until(what = "loading closed") { !ShadowDialog.getLatestDialog().isShowing }
    }
}
