package com.raldabex.ark.hub.ui.home

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.ui.MainActivity
import com.raldabex.ark.hub.ui.home.details.ShopDetailsActivity
import com.raldabex.ark.hub.ui.home.fragment.ShopListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShopTabTest {
    private val d = AppDriver().also { AppDriver.server }

    @After fun close() = d.close()

    private fun page(main: MainActivity, category: Int) = main.supportFragmentManager.fragments
        .filterIsInstance<ShopListFragment>().first { it.arguments?.getInt("param") == category }

    private fun list(page: ShopListFragment) = page.requireView().findViewById<RecyclerView>(R.id.scriptRecyclerView)

    private fun count(page: ShopListFragment) = list(page).adapter!!.itemCount

    /** The pull-up gesture: its animation runs on the main looper's clock. */
    private fun pullUp(refresh: SmartRefreshLayout) {
        refresh.autoLoadMore()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun shopTabShowsBannerAndEachCategoryAndOpensTheTappedProduct() {
        val main = d.start(MainActivity::class.java)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        d.until(what = "banner and lists") { (home.adapter?.itemCount ?: 0) == 3 && count(page(main, 64)) == 16 }
        d.tapText("课程")
        d.until(what = "courses") { count(page(main, 65)) == 3 && "脚本入门课" in d.texts() }
        d.tapText("周边")
        d.until(what = "goods") { count(page(main, 66)) == 3 && "手机支架" in d.texts() }
        d.tapText("手机支架")
        val details = d.top as ShopDetailsActivity
        assertEquals(24, details.intent.getIntExtra(ShopDetailsActivity.DETAILS_DATA_KEY, 0))
    }

    @Test
    fun loadMoreOnScriptsBringsTheRestThenStops() {
        val main = d.start(MainActivity::class.java)
        val scripts = page(main, 64)
        d.until(what = "first page") { count(scripts) == 16 }
        val refresh = scripts.requireView().findViewById<SmartRefreshLayout>(R.id.toTopSmartRefreshLayout)
        pullUp(refresh)
        d.until(what = "second page") { count(scripts) == 20 }
        pullUp(refresh)
        d.idle(300)
        assertEquals(20, count(scripts))
    }
}
