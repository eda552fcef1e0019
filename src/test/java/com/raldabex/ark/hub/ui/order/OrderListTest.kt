package com.raldabex.ark.hub.ui.order

import com.quarivik.network.base.PlayAndroidNetwork
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.pay.PayQrcodeActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderListTest {
    private val d = AppDriver().also { AppDriver.server }

    @After fun close() = d.close()

    @Test
    fun moreThanAPageOfOrdersLoadsTheSecondPageWithoutDuplicates() {
        TestSupport.signIn()
        val bought = (1..32).map { TestSupport.buy(1, paid = false) }
        val list = d.start(OrderListActivity::class.java)
        d.until(what = "first page") { list.dataList.size == 30 }
        val refresh = list.binding!!.orderListRecycle.mToTopSmartRefreshLayout
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(refresh) as OnLoadMoreListener).onLoadMore(refresh) // what a pull-up at the end of the list calls
        d.until(what = "second page") { list.dataList.size == 32 }
        assertEquals(bought.toSet(), list.dataList.map { it.orderId }.toSet())
    }

    @Test
    fun anExpiredOrderOffersRenewWhichPaysThroughToTheQrCode() {
        TestSupport.signIn()
        val orderId = TestSupport.buy(1)
        val project = runBlocking { PlayAndroidNetwork.getProjectList(1).data!!.records.single { it.orderId == orderId } }
        AppDriver.server.expireProject(project.projectId)
        d.start(OrderListActivity::class.java)
        d.until(what = "renew button") { d.find("order_list_btn_renew") != null }
        d.tap("order_list_btn_renew")
        val pay = d.top as OrderPayActivity
        assertEquals(OrderPayActivity.RENEW_ORDER, pay.isRenew)
        d.tap("order_pay_submit_btn")
        d.until(what = "QR screen") { d.top is PayQrcodeActivity }
        assertEquals(orderId, (d.top as PayQrcodeActivity).orderId)
    }
}
