package com.raldabex.ark.hub

import com.pridavo.util.DeviceUtils
import com.quarivik.core.Play
import com.quarivik.model.model.detail.Detail
import com.quarivik.network.base.PlayAndroidNetwork
import com.quarivik.network.entry.OrderBuyParam
import com.quarivik.network.entry.StoreData
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicInteger

/** Shared steps of the tests: a signed-in user and a paid purchase, through the app's own network layer. */
object TestSupport {
    private val phones = AtomicInteger((System.nanoTime() % 10_000_000).toInt())

    fun newPhone(): String = "139" + (10_000_000 + phones.incrementAndGet() % 90_000_000).toString().padStart(8, '0')

    /** Registers a new user on the replacement server and signs this app in as the login screen does. */
    fun signIn(phone: String = newPhone(), password: String = "secret1"): String = runBlocking {
        AppDriver.server
        val code = PlayAndroidNetwork.sendSms(Play.appId, phone, "register").data!!
        val login = PlayAndroidNetwork.getRegister(phone, password, code, "用户$phone", "", DeviceUtils.getDeviceParam(App.app)).data!!
        Play.setLogin(true)
        Play.setUserInfo(DeviceUtils.getModel(), DeviceUtils.getAndroidId(App.app), login.loginUserVo.uuid, login.token, login.loginUserVo.userId)
        phone
    }

    /** Buys the product's [sku] as the order screen does and returns the order id; [paid] marks it paid by the test's own call. */
    fun buy(productId: Int, sku: Int = 0, payCycle: Int = 0, paid: Boolean = true): Int = runBlocking {
        val detail: Detail = PlayAndroidNetwork.getProductDetail(productId, Play.token, Play.appId).data!!.detail
        val item = detail.skuList[sku]
        val param = OrderBuyParam(30, null, false, null, productId, 1, item.specSkuId, Play.appId, item.productSkuId,
            isValidity = item.isValidity, payCycle = payCycle, categoryId = detail.categoryId)
        param.supplier = mapOf(detail.supplier.shopSupplierId to StoreData(30, 0, ""))
        val orderId = PlayAndroidNetwork.putOrder(param).data!!
        PlayAndroidNetwork.orderPay(orderId, 10, false, item.productPrice ?: 0f)
        if (paid) AppDriver.server.markPaid(orderId.toInt())
        orderId.toInt()
    }
}
