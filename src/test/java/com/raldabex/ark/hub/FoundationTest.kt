package com.raldabex.ark.hub

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.quarivik.core.Play
import com.quarivik.core.databinding.LayoutLceBinding
import com.quarivik.core.view.base.BaseFragment
import com.quarivik.core.view.base.BaseViewModelFactory
import com.quarivik.network.base.PlayAndroidNetwork
import com.quarivik.network.base.ServiceCreator
import com.raldabex.ark.hub.ui.MainActivity
import com.raldabex.ark.hub.ui.MainPageAdapter
import com.raldabex.ark.hub.ui.device.DeviceViewModel
import com.raldabex.ark.hub.ui.home.model.HomeViewModel
import com.raldabex.ark.hub.ui.home.model.ProductDetailViewModel
import com.raldabex.ark.hub.ui.login.LoginViewModel
import com.raldabex.ark.hub.ui.order.OrderPayViewModel
import com.raldabex.ark.hub.ui.order.OrderViewModel
import com.raldabex.ark.hub.ui.pay.PayQrcodeViewModel
import com.raldabex.ark.hub.ui.project.ProjectViewModel
import com.raldabex.ark.hub.ui.project.course.MyCourseViewModel
import com.raldabex.ark.hub.ui.share.ShareViewModel
import com.raldabex.ark.hub.ui.user.model.AddressEditModel
import com.raldabex.ark.hub.ui.user.model.UserViewModel
import com.raldabex.ark.hub.ui.viewmodel.FileDownloadViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.ReplacementServer

/** Issue 4: the rules the screens rest on (sign-in state, server setting, view-model creation, base screen states). */
@RunWith(RobolectricTestRunner::class)
class FoundationTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    @Test fun playKeepsSignInUntilLogout() {
        assertFalse(Play.isLoginResult())
        Play.setLogin(true)
        Play.setUserInfo("model", "imei", "uuid-1", "tok", 7)
        assertTrue(Play.isLoginResult())
        assertEquals(listOf("tok", 7, "uuid-1"), listOf(Play.token, Play.userId, Play.uuid))
        Play.logout()
        assertFalse(Play.isLoginResult())
        assertEquals(listOf("", 0, ""), listOf(Play.token, Play.userId, Play.uuid))
    }

    @Test fun callsGoToTheServerTheSettingNames() = runBlocking {
        val phone = TestSupport.signIn()
        val url = ServiceCreator.serverUrl
        val other = ReplacementServer.start()
        try {
            ServiceCreator.serverUrl = other.url()
            assertEquals(404, PlayAndroidNetwork.getLogin(phone, "secret1", "").errCode)
        } finally {
            ServiceCreator.serverUrl = url
            other.stop()
        }
        assertEquals(200, PlayAndroidNetwork.getLogin(phone, "secret1", "").errCode)
    }

    @Test fun factoryBuildsEveryViewModelWithItsRepositories() {
        val factory = BaseViewModelFactory(App.app)
        listOf(AddressEditModel::class.java, UserViewModel::class.java, ShareViewModel::class.java, PayQrcodeViewModel::class.java,
            OrderPayViewModel::class.java, OrderViewModel::class.java, ProjectViewModel::class.java, MyCourseViewModel::class.java,
            FileDownloadViewModel::class.java, ProductDetailViewModel::class.java, HomeViewModel::class.java,
            LoginViewModel::class.java, DeviceViewModel::class.java)
            .forEach { assertTrue(it.name, it.isInstance(factory.create(it))) }
    }

    @Test fun activityStatesLoadingNoContentAndBadNetworkRetry() {
        AppDriver.server
        val a = d.start(MainActivity::class.java)
        val root = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        a.startLoading()
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        checkNoContentAndRetry(LayoutLceBinding.bind(root.getChildAt(1)), a::showNoContentView, a::showBadNetworkView)
        assertFalse(progress.isShowing)
    }

    @Test fun fragmentStatesLoadingNoContentAndBadNetworkRetry() {
        AppDriver.server
        val a = d.start(MainActivity::class.java)
        d.until(what = "the shop tab's products") { "自动签到助手" in d.texts() }
        val pager = a.findViewById<ViewPager2>(R.id.main_view_pager)
        val f = (pager.adapter as MainPageAdapter).getRegisteredFragment(MainActivity.HOME_PAGE) as BaseFragment
        val root = f.requireView() as ViewGroup
        val loading = root.getChildAt(2)
        f.startLoading()
        assertEquals(View.VISIBLE, loading.visibility)
        checkNoContentAndRetry(LayoutLceBinding.bind(root.getChildAt(1)), f::showNoContentView, f::showBadNetworkView)
        assertEquals(View.GONE, loading.visibility)
    }

    private fun checkNoContentAndRetry(lce: LayoutLceBinding, noContent: (String) -> Unit, badNetwork: ((View) -> Unit) -> Unit) {
        noContent("没有更多内容了")
        assertEquals(View.VISIBLE, lce.noContentView.root.visibility)
        assertEquals("没有更多内容了", lce.noContentView.noContentText.text.toString())
        var retries = 0
        badNetwork { retries++ }
        assertEquals(View.GONE, lce.noContentView.root.visibility)
        assertEquals(View.VISIBLE, lce.badNetworkView.root.visibility)
        lce.badNetworkView.root.performClick()
        assertEquals(1, retries)
        assertEquals(View.GONE, lce.badNetworkView.root.visibility)
    }
}
