/*
 * Robolectric tests of paying for an order. orderScreen() signs in and goes from product 1's
 * details through the buy sheet to OrderPayActivity, returning once an order id is set. From there
 * the submit button leads to PayQrcodeActivity, whose payment check nextCheck() brings due by
 * advancing the looper 5 s and then idling for the answer. One test leaves the order unpaid and
 * expects the QR screen to stay on top; the other marks it paid on the server and expects the
 * receipt with the QR screen destroyed.
 */
package com.raldabex.ark.hub.ui.order

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.quarivik.core.Play
import com.quarivik.network.base.PlayAndroidNetwork
import com.quarivik.network.entry.OrderListParam
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.home.details.ShopDetailsActivity
import com.raldabex.ark.hub.ui.pay.PayQrcodeActivity
import com.raldabex.ark.hub.ui.pay.PaySuccessActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderPayTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    /** Signed in, product 1's first SKU through details and the buy sheet to the order screen. */
    private fun orderScreen(): OrderPayActivity {
        TestSupport.signIn()
        d.start(ShopDetailsActivity::class.java, Intent().putExtra(ShopDetailsActivity.DETAILS_DATA_KEY, 1))
        d.until(what = "details") { d.find("home_details_title") != null }
        d.tap("details_sku_buy")
        d.tap("home_details_buy_verify_btn")
        val pay = d.top as OrderPayActivity
        // The button alone is not enough: the wait also needs a non-empty orderId, which is set
        // only once the order exists.
        d.until(what = "order created") { d.find("order_pay_submit_btn") != null && pay.orderId.isNotEmpty() }
        return pay
    }

    /** Lets the QR screen's 5 s payment check come round and its answer arrive. */
    private fun nextCheck() {
        // The main looper's clock is pushed on by the full 5 s so the timed check comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        d.idle(500)
    }

    @Test
    fun buyingCreatesAnOrderAndWeChatReachesTheQrCodeWhichStaysUnpaid() {
        val pay = orderScreen()
        // Asks the server directly for the user's orders and expects exactly the one just created;
        // the screen holds orderId as a string and the list holds it as an Int.
        val orders = runBlocking { PlayAndroidNetwork.getOrderList(OrderListParam("all", Play.userId, 0, 30, 0)).data!!.records }
        assertEquals(listOf(pay.orderId.toInt()), orders.map { it.orderId })
        d.tap("order_pay_submit_btn")
        d.until(what = "QR screen") { d.top is PayQrcodeActivity }
        val qr = d.top as PayQrcodeActivity
        assertEquals(1, qr.payType)
        // A BitmapDrawable shows the QR image was rendered into the view.
        assertTrue((d.view("pay_qrcode_img") as ImageView).drawable is BitmapDrawable)
        nextCheck()
        // Identity check: after one check on an unpaid order, the same QR activity is still on
        // top.
        assertTrue(d.top === qr)
    }

    @Test
    fun oncePaidTheReceiptShowsAmountAndPayTypeAndPollingStops() {
        val pay = orderScreen()
        d.tap("order_pay_submit_btn")
        d.until(what = "QR screen") { d.top is PayQrcodeActivity }
        val qr = d.top as PayQrcodeActivity
        // The order is marked paid before the check comes round, so that check's answer is the
        // paid one.
        AppDriver.server.markPaid(pay.orderId.toInt())
        nextCheck()
        d.until(what = "receipt") { d.top is PaySuccessActivity }
        assertEquals("￥14.9", d.text("pay_success_amount"))
        assertEquals("微信支付", d.text("ark_pay_success_pay_type"))
        // The QR screen is destroyed, not just covered, so its polling ends with it.
        assertTrue(qr.isDestroyed)
    }
}
