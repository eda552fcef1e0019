package com.raldabex.ark.hub.ui.user

import android.content.Intent
import android.widget.NumberPicker
import com.quarivik.network.base.PlayAndroidNetwork
import com.quarivik.network.entry.UserAddressParam
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.ui.home.details.ShopDetailsActivity
import com.raldabex.ark.hub.ui.order.OrderPayActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

@RunWith(RobolectricTestRunner::class)
class AddressEditTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    private fun addresses() = runBlocking { PlayAndroidNetwork.getUserAddressList(1, 10).data!!.list.orEmpty() }

    /** Turns the city picker's wheels to these rows as a finger does (each wheel tells the picker its new row). */
    private fun pick(vararg rows: Int) {
        val wheels = d.walk(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<NumberPicker>()
        rows.forEachIndexed { i, row ->
            ReflectionHelpers.callInstanceMethod<Unit>(wheels[i], "setValueInternal", from(Int::class.javaPrimitiveType, row), from(Boolean::class.javaPrimitiveType, true))
        }
    }

    @Test
    fun aNewAddressIsSavedAndReturnedToTheDetailsScreenWhichThenOrders() {
        TestSupport.signIn()
        d.start(ShopDetailsActivity::class.java, Intent().putExtra(ShopDetailsActivity.DETAILS_DATA_KEY, 24))
        d.until(what = "details") { d.find("home_details_title") != null }
        d.tap("details_sku_buy")
        d.tap("add_edit_address")
        d.type("address_name", "张三")
        d.type("address_phone", "13800138000")
        d.type("address_detail", "科技园1号")
        d.tap("address_state_exit")
        pick(2, 0, 0) // 浙江省 / 杭州市 / 上城区
        d.tapText("OK")
        d.tap("address_submit_btn")
        d.until(what = "address in the buy sheet") {
            d.top is ShopDetailsActivity && d.find("shipping_address")?.let { d.text("shipping_address") } == "张三,13800138000,浙江省杭州市上城区,科技园1号"
        }
        assertEquals(listOf("张三"), addresses().map { it.name })
        d.tap("home_details_buy_verify_btn")
        assertTrue(d.top is OrderPayActivity)
    }

    @Test
    fun eachEmptyFieldIsRefusedWithItsOwnMessageAndNothingIsSent() {
        TestSupport.signIn()
        d.start(AddressEditActivity::class.java)
        val fields = linkedMapOf("address_name" to "收件人不能为空", "address_phone" to "手机号不能为空",
            "address_detail" to "地址详情不能为空", "address_state" to "省市不能为空")
        for ((empty, message) in fields) {
            for (field in fields.keys) d.type(field, if (field == empty) "" else "x")
            d.tap("address_submit_btn")
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        d.idle(300)
        assertFalse(d.top.isFinishing)
        assertEquals(0, addresses().size)
    }

    @Test
    fun anExistingAddressIsEditedNotAdded() {
        TestSupport.signIn()
        runBlocking { PlayAndroidNetwork.pushAddress(UserAddressParam(0, "13800138000", "科技园1号", "张三", 440000, 440300, 440305)) }
        d.start(AddressEditActivity::class.java, Intent().putExtra(AddressEditActivity.USER_ADDRESS_PARAM, addresses().single()))
        d.type("address_name", "李四")
        d.tap("address_submit_btn")
        d.until(what = "edited address") { addresses().map { it.name } == listOf("李四") }
    }
}
