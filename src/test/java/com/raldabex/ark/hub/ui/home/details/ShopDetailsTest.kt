/*
 * Robolectric tests of the product details screen: each test starts ShopDetailsActivity with a
 * product id extra, then checks the title and price, the path from the buy sheet to the order
 * screen, the path to the guidance screen when signed out, and the address check for goods. Tests
 * that need a signed-in user call TestSupport.signIn() before the screen opens, and the @After
 * hook closes the per-test instance after every test.
 */
package com.raldabex.ark.hub.ui.home.details

import android.content.Intent
import android.view.View
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.GuidanceActivity
import com.raldabex.ark.hub.ui.order.OrderPayActivity
import com.raldabex.ark.hub.ui.user.AddressEditActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopDetailsTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    /** Opens the product's details and waits until they are shown. */
    private fun open(productId: Int, title: String) {
        d.start(ShopDetailsActivity::class.java, Intent().putExtra(ShopDetailsActivity.DETAILS_DATA_KEY, productId))
        // The title is read only once home_details_title is found, so a missing view gives null,
        // which compares unequal to the title and keeps the wait going instead of failing.
        d.until(what = "details of $productId") { d.find("home_details_title")?.let { d.text("home_details_title") } == title }
    }

    @Test
    fun detailsShowTheProductAndConfirmOpensTheOrderScreen() {
        TestSupport.signIn()
        open(1, "自动签到助手")
        assertEquals("￥14.9元", d.text("home_details_price"))
        d.tap("details_sku_buy")
        d.tap("home_details_buy_verify_btn")
        // The cast fails the test with a ClassCastException if the confirm tap led anywhere but
        // OrderPayActivity.
        val order = d.top as OrderPayActivity
        assertEquals(1, order.detailData?.productId)
    }

    @Test
    fun aProductTheServerDoesNotKnowEndsWithTheSkeletonRemoved() {
        // open() is not used here because its title condition could never hold for an id the
        // server has no product for.
        d.start(ShopDetailsActivity::class.java, Intent().putExtra(ShopDetailsActivity.DETAILS_DATA_KEY, 999))
        // Both parts must hold: the view tagged LoadingUtilView is gone from the window and the
        // buy button exists, so the screen neither stays on the skeleton nor loses its buy
        // control.
        d.until(what = "error state") { d.top.window.decorView.findViewWithTag<View>("LoadingUtilView") == null && d.find("details_sku_buy") != null }
    }

    @Test
    fun buyingSignedOutOpensTheGuidanceScreen() {
        // No signIn here, so the confirm tap takes the signed-out path.
        open(1, "自动签到助手")
        d.tap("details_sku_buy")
        d.tap("home_details_buy_verify_btn")
        assertTrue(d.top is GuidanceActivity)
    }

    @Test
    fun goodsWithoutAnAddressAreRefusedAndAddOpensTheAddressScreen() {
        TestSupport.signIn()
        open(24, "手机支架")
        d.idle(300)
        d.tap("details_sku_buy")
        d.tap("home_details_buy_verify_btn")
        // The toast carries the refusal, and the next assertion shows the screen did not move on
        // to the order screen.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast())
        assertTrue(d.top is ShopDetailsActivity)
        d.tap("add_edit_address")
        assertTrue(d.top is AddressEditActivity)
        // The address screen is started without a USER_ADDRESS_PARAM extra, as for adding rather
        // than editing an address.
        assertNull(d.top.intent.getSerializableExtra(AddressEditActivity.USER_ADDRESS_PARAM))
    }
}
