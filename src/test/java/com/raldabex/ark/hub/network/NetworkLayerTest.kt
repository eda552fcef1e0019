package com.raldabex.ark.hub.network

import com.pridavo.util.MD5
import com.quarivik.core.Play
import com.quarivik.model.model.BaseModel
import com.quarivik.network.base.PlayAndroidNetwork
import com.quarivik.network.entry.OrderListParam
import com.quarivik.network.entry.UserAddressParam
import com.raldabex.ark.hub.App
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.TestSupport
import com.raldabex.ark.hub.tool.DownloadScriptTool
import com.raldabex.ark.hub.ui.order.PAY_KEY
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Issue 5: the replacement server's behaviours, through the app's own network layer (PlayAndroidNetwork). */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    private val net = PlayAndroidNetwork
    private val server get() = AppDriver.server

    /** A refusal: an errCode other than 0/200, with a message. */
    private fun assertRefused(answer: BaseModel<*>) {
        assertTrue("errCode ${answer.errCode}", answer.errCode != 0 && answer.errCode != 200)
        assertTrue(answer.msg.isNotEmpty())
    }

    @Test fun accountsSignUpAndInWithRefusals() = runBlocking {
        server
        val phone = TestSupport.newPhone()
        assertRefused(net.getRegister(phone, "pw1", "000000x", "a", "", ""))
        val code = net.sendSms(Play.appId, phone, "register").data!!
        assertTrue(net.getRegister(phone, "pw1", code, "a", "", "").data!!.token.isNotEmpty())
        assertRefused(net.getRegister(phone, "pw1", net.sendSms(Play.appId, phone, "register").data!!, "a", "", ""))
        val login = net.getLogin(phone, "pw1", "").data!!
        assertTrue(login.token.isNotEmpty() && login.loginUserVo.uuid.isNotEmpty())
        assertRefused(net.getLogin(phone, "wrong", ""))
        assertRefused(net.getLogin(TestSupport.newPhone(), "pw1", ""))
        assertRefused(net.getUserInfo())
    }

    @Test fun shopBannersPagedCategoryAndDetail() = runBlocking {
        server
        assertTrue(net.getBanner("h5", "", Play.appId).data!!.page.items[0].data.isNotEmpty())
        val page1 = net.getProductList(1, 64, "", "sales", 0, 16, Play.appId).data!!
        val page2 = net.getProductList(2, 64, "", "sales", 0, 16, Play.appId).data!!
        assertEquals(listOf(16, 4, 2), listOf(page1.records.size, page2.records.size, page1.lastPage))
        assertTrue((page1.records + page2.records).all { it.categoryId == 64 })
        val detail = net.getProductDetail(1, "", Play.appId).data!!
        assertEquals(2, detail.detail.skuList.size)
        assertEquals(2, detail.specData.specAttr[0].specItems.size)
        assertRefused(net.getProductDetail(999, "", Play.appId))
    }

    @Test fun addressesAddListEditPerUser() = runBlocking {
        TestSupport.signIn()
        assertEquals(200, net.pushAddress(UserAddressParam(0, "13800000001", "一号路", "张三", 1, 2, 3)).errCode)
        val added = net.getUserAddressList(1, 10).data!!.list!!.single()
        net.editAddress(UserAddressParam(added.addressId, "13800000001", "二号路", "张三", 1, 2, 3))
        assertEquals("二号路", net.getUserAddressList(1, 10).data!!.list!!.single().detail)
        TestSupport.signIn()
        assertEquals(0, net.getUserAddressList(1, 10).data!!.list!!.size)
    }

    @Test fun ordersBuyPayListDetailAndPaidOnlyByMarkPaid() = runBlocking {
        TestSupport.signIn()
        TestSupport.buy(24, paid = false)
        val orderId = TestSupport.buy(1, paid = false)
        val pay = net.orderPay(orderId.toString(), 10, false, 14.9f).data!!
        assertEquals(14.9f, pay.payment)
        val sign = MD5.md5(pay.tradeNo + orderId + 2 + 14.9f + PAY_KEY)
        assertEquals(0, net.createOrder(pay.tradeNo, sign, 2, 14.9f, 14.9f, orderId.toString()).data!!.state)
        assertRefused(net.createOrder(pay.tradeNo, "bad$sign", 2, 14.9f, 14.9f, orderId.toString()))
        suspend fun list(page: Int) = net.getOrderList(OrderListParam("all", Play.userId, 0, 1, page)).data!!
        assertEquals(listOf(orderId, 2), list(0).records.map { it.orderId } + list(0).lastPage)
        assertEquals(pay.tradeNo, net.getOrderDetail(orderId, Play.appId).data!!.detail.tradeNo)
        assertEquals(0, net.checkOrderPay(orderId, Play.appId).data!!.isSettled)
        server.markPaid(orderId)
        assertEquals(1, net.checkOrderPay(orderId, Play.appId).data!!.isSettled)
    }

    @Test fun projectsAndCoursesAfterMarkPaid() = runBlocking {
        TestSupport.signIn()
        assertEquals(0, net.getProjectList(1).data!!.records.size)
        repeat(6) { TestSupport.buy(it + 1) }
        TestSupport.buy(21)
        assertEquals(listOf(5, 1), listOf(1L, 2L).map { net.getProjectList(it).data!!.records.size })
        assertEquals("脚本入门课", net.getCourseList(1).data!!.records.single().courseName)
        val project = net.getProjectList(1).data!!.records[0]
        assertEquals(project.projectName, net.getProjectDetail(project.projectId.toString()).data!!.projectName)
        assertRefused(net.getProjectDetail("999"))
    }

    @Test fun devicesUpdateListBindWithinSeatsAndUnbind() = runBlocking {
        TestSupport.signIn()
        server.addDevice(Play.userId, "second-device", "Pixel")
        TestSupport.buy(1) // one seat
        val projectId = net.getProjectList(1).data!!.records[0].projectId
        val both = arrayOf(Play.uuid, "second-device")
        assertEquals(200, net.updateDeviceStatus(Play.uuid, projectId, 2, 2, "p").errCode)
        assertEquals(2, net.getDeviceInfo(Play.uuid).data!!.runStatus)
        assertRefused(net.bindProject(both, projectId.toString()))
        assertEquals(200, net.bindProject(arrayOf(Play.uuid), projectId.toString()).errCode)
        suspend fun uuids(unbound: Int) = net.getDeviceList(Play.appId, projectId, 0, 0, 1, 30, unbound).data!!.records.map { it.uuid }
        assertEquals(listOf(listOf(Play.uuid), listOf("second-device")), listOf(uuids(0), uuids(1)))
        assertEquals(projectId, net.getBindProjectGroup(Play.uuid).data!!.groupId)
        assertEquals(200, net.untieProject(both, projectId.toString()).errCode)
        assertEquals(emptyList<String>(), uuids(0))
    }

    @Test fun messagesAnswerAndRelayToConnectedDevice() = runBlocking {
        TestSupport.signIn()
        val frames = LinkedBlockingQueue<String>()
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(server.url().replace("http", "ws") + "ws?uuid=" + Play.uuid).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { frames.add(text) }
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { frames.add("failure $t") }
            })
        try {
            assertTrue(frames.poll(5, TimeUnit.SECONDS)!!.contains("hello"))
            assertEquals("发送成功", net.sendRunStateMessage(1, Play.uuid, "g", Play.token, Play.appId, "run", 0, Play.uuid).data)
            assertTrue(frames.poll(5, TimeUnit.SECONDS)!!.contains("\"type\":\"state\""))
            assertEquals("发送成功", net.sendBindGroupMessage(arrayOf(Play.uuid), "g", "online", Play.token, Play.appId).data)
            assertTrue(frames.poll(5, TimeUnit.SECONDS)!!.contains("\"type\":\"bind\""))
        } finally {
            socket.close(1000, null)
        }
    }

    @Test fun phoneLookupAnswersOperatorAndRefusesBadNumber() = runBlocking {
        server
        assertEquals(200, net.checkOperator("13800138000").code)
        assertNotEquals(200, net.checkOperator("12345").code)
    }

    @Test fun uploadKeepsFileAndServesItByFilePath() = runBlocking {
        TestSupport.signIn()
        val file = File(App.app.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3, 0, -1)) }
        val path = DownloadScriptTool().uploadFile(file)!!.filePath
        val served = OkHttpClient().newCall(Request.Builder().url(path).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(file.readBytes(), served)
    }
}
