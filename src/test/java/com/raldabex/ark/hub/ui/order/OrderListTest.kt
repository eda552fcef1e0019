/*
 * Robolectric tests of the order list's paging and error recovery. firstPageOf32() creates 32
 * unpaid orders, so the first page of 30 leaves 2 for a second page, and the tests drag the list
 * until that page arrives, then compare the full set of order ids with what was bought. serverDown
 * wraps the steps that should meet a failed request, after which tapping the bad network view must
 * load the list again. The last test expires a project on the server and follows the renew button
 * through to the QR screen.
 */
package com.raldabex.ark.hub.ui.order

import com.quarivik.network.base.PlayAndroidNetwork
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.pay.PayQrcodeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    /** A user with 32 unpaid orders, the order list open on its first page of 30; returns the order ids and the list. */
    private fun firstPageOf32(): Pair<List<Int>, OrderListActivity> {
        TestSupport.signIn()
        // Thirty-two orders: 30 fill the first page, and the other 2 can only arrive with the
        // second.
        val bought = (1..32).map { TestSupport.buy(1, paid = false) }
        val list = d.start(OrderListActivity::class.java)
        // Exactly 30, so the helper returns before any second page is requested.
        d.until(what = "first page") { list.dataList.size == 30 }
        return bought to list
    }

    @Test
    fun moreThanAPageOfOrdersLoadsTheSecondPageWithoutDuplicates() {
        val (bought, list) = firstPageOf32()
        val rows = d.view("order_list_recycle")
        // Each check drags the list again, so the load-more trigger repeats until both remaining
        // orders are in.
        d.until(what = "second page") { d.drag(rows); list.dataList.size == 32 }
        // Sets ignore order, but with the size already at 32 and 32 distinct ids bought, equal
        // sets also rule out duplicates.
        assertEquals(bought.toSet(), list.dataList.map { it.orderId }.toSet())
    }

    @Test
    fun aFailedRequestShowsTheBadNetworkViewWhoseTapLoadsTheListAgain() {
        TestSupport.signIn()
        val orderId = TestSupport.buy(1, paid = false)
        // The screen is started and its failure awaited inside serverDown; the tap below comes
        // after serverDown returns.
        val list = d.serverDown {
            d.start(OrderListActivity::class.java).also { d.until(what = "bad network view") { d.find("badNetworkView") != null } }
        }
        d.tap("badNetworkView")
        // Exactly the one order, so the reload neither lost it nor added a copy.
        d.until(what = "orders") { list.dataList.map { it.orderId } == listOf(orderId) }
        assertNull(d.find("badNetworkView"))
    }

    @Test
    fun aRetryAfterAFailedSecondPageStartsTheListAgainWithoutDuplicates() {
        val (bought, list) = firstPageOf32()
        // The first page loaded earlier, so only the second page's request meets the failure here.
        d.serverDown { d.until(what = "bad network view") { d.drag(d.view("order_list_recycle")); d.find("badNetworkView") != null } }
        d.tap("badNetworkView")
        // Waits for at least 30, then after 300 ms more requires exactly 30, so any stale second
        // page appended after the restart would show as extra rows.
        d.until(what = "first page again") { list.dataList.size >= 30 }
        d.idle(300)
        assertEquals(30, list.dataList.size)
        d.until(what = "second page") { d.drag(d.view("order_list_recycle")); list.dataList.size == 32 }
        assertEquals(bought.toSet(), list.dataList.map { it.orderId }.toSet())
    }

    @Test
    fun anExpiredOrderOffersRenewWhichPaysThroughToTheQrCode() {
        TestSupport.signIn()
        val orderId = TestSupport.buy(1)
        // The project for this order is found through the project list, because expireProject
        // takes a project id.
        val project = runBlocking { PlayAndroidNetwork.getProjectList(1).data!!.records.single { it.orderId == orderId } }
        AppDriver.server.expireProject(project.projectId)
        d.start(OrderListActivity::class.java)
        d.until(what = "renew button") { d.find("order_list_btn_renew") != null }
        d.tap("order_list_btn_renew")
        val pay = d.top as OrderPayActivity
        assertEquals(OrderPayActivity.RENEW_ORDER, pay.isRenew)
        d.tap("order_pay_submit_btn")
        d.until(what = "QR screen") { d.top is PayQrcodeActivity }
        // Renewing pays for the same order id rather than a new one.
        assertEquals(orderId, (d.top as PayQrcodeActivity).orderId)
    }
}
