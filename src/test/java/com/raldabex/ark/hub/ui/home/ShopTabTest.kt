/*
 * Checks MainActivity's shop tab against the replacement server's catalogue: the banner, the three
 * category lists, paging of the script list, and how the home fragment and the banner behave when
 * their views are remade or reattached. Lists are reached through MainActivity's fragment manager.
 * page finds a ShopListFragment by its "param" argument, and count reads its RecyclerView's
 * adapter. The expected numbers are what the server returns: three banner items, 16 scripts on the
 * first page and 20 after the next, and three courses and three goods.
 */
package com.raldabex.ark.hub.ui.home

import android.graphics.Insets
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebView
import com.google.gson.Gson
import com.quarivik.model.model.UserInfoEntry
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.greenrobot.eventbus.EventBus
import java.time.Duration
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.raldabex.ark.hub.AppDriver
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.ui.MainActivity
import com.raldabex.ark.hub.ui.article.ArticleActivity
import com.raldabex.ark.hub.ui.widget.banner.BannerAdapter
import com.raldabex.ark.hub.ui.home.details.ShopDetailsActivity
import com.raldabex.ark.hub.ui.home.fragment.INGREDIENTS_SORT
import com.raldabex.ark.hub.ui.home.fragment.SCRIPT_SORT
import com.raldabex.ark.hub.ui.home.fragment.ShopListFragment
import com.raldabex.ark.hub.ui.home.fragment.TUTORIALS_SORT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopTabTest {
    private val d = AppDriver()

    @After fun close() = d.close()

    /**
     * first throws when no list of that category is attached.
     */
    private fun page(main: MainActivity, category: Int) = main.supportFragmentManager.fragments
        .filterIsInstance<ShopListFragment>().first { it.arguments?.getInt("param") == category }

    private fun list(page: ShopListFragment) = page.requireView().findViewById<RecyclerView>(R.id.scriptRecyclerView)

    private fun count(page: ShopListFragment) = list(page).adapter!!.itemCount

    private fun home(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    @Test
    fun shopTabShowsBannerAndEachCategoryAndOpensTheTappedProduct() {
        val main = d.start(MainActivity::class.java)
        val home = home(main)
        // Both the banner's 3 items and the first 16 scripts must load before the category tabs
        // are tapped.
        d.until(what = "banner and lists") { (home.adapter?.itemCount ?: 0) == 3 && count(page(main, SCRIPT_SORT)) == 16 }
        d.tapText("课程")
        d.until(what = "courses") { count(page(main, TUTORIALS_SORT)) == 3 && "脚本入门课" in d.texts() }
        d.tapText("周边")
        d.until(what = "goods") { count(page(main, INGREDIENTS_SORT)) == 3 && "手机支架" in d.texts() }
        // Tapping a goods row opens ShopDetailsActivity on top, with that product's id, 24, as its
        // extra.
        d.tapText("手机支架")
        val details = d.top as ShopDetailsActivity
        assertEquals(24, details.intent.getIntExtra(ShopDetailsActivity.DETAILS_DATA_KEY, 0))
    }

    /** Brings the home banner's page [index] to the front and taps it. */
    private fun tapBanner(main: MainActivity, index: Int) {
        val home = home(main)
        d.until(what = "banner") { home.adapter?.itemCount == 3 }
        // ViewPager2 keeps its pages in a RecyclerView at child 0. Jumping without a smooth scroll
        // and then idling lays out the holder at index, so it can be found by adapter position.
        val pager = home.binding!!.bannerView.findViewById<ViewPager2>(R.id.viewPager)
        pager.setCurrentItem(index, false)
        d.idle()
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index) as BannerAdapter.BannerViewHolder
        holder.imageView.performClick()
        d.idle()
    }

    @Test
    fun bannerLinksOpenTheirProductOrTheArticlePageInItsWebView() {
        val main = d.start(MainActivity::class.java)
        tapBanner(main, 0)
        // Banner 0 links to product 3, and banner 2 opens ArticleActivity, whose WebView loads the
        // server's help page.
        assertEquals(3, (d.top as ShopDetailsActivity).intent.getIntExtra(ShopDetailsActivity.DETAILS_DATA_KEY, 0))
        d.top.finish()
        d.idle()
        tapBanner(main, 2)
        val web = (d.top as ArticleActivity).findViewById<WebView>(R.id.articleWebView)
        assertEquals(AppDriver.server.url() + "files/help.html", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun pullingUpOnScriptsBringsTheRestThenStopsAndPullingDownStartsAgain() {
        val main = d.start(MainActivity::class.java)
        val scripts = page(main, SCRIPT_SORT)
        d.until(what = "first page") { count(scripts) == 16 }
        val list = list(scripts)
        // Each poll drags again, because one drag may not reach the list's end; the count goes
        // from 16 to 20.
        d.until(what = "second page") { d.drag(list); count(scripts) == 20 }
        repeat(2) { d.drag(list) }
        // Two more drags at the end leave 20, so no further page is added.
        assertEquals(20, count(scripts))
        // Pulling down reloads from the first page and drops the count back to 16.
        d.until(what = "first page again") { d.drag(list, up = false); count(scripts) == 16 }
        // the list's own auto-load at its end, as a fling there starts it
        d.until(what = "second page again") { (list.parent as SmartRefreshLayout).autoLoadMore(); count(scripts) == 20 }
    }

    @Test
    fun aFailedNextPageEndsTheLoadingFooter() {
        val main = d.start(MainActivity::class.java)
        val scripts = page(main, SCRIPT_SORT)
        d.until(what = "first page") { count(scripts) == 16 }
        val layout = list(scripts).parent as SmartRefreshLayout
        // While the server setting points at the closed port, every request fails. The drags go on
        // until the bad-network view shows, and the setting is restored before the footer's state
        // is checked.
        d.serverDown { d.until(what = "the failure") { d.drag(list(scripts)); d.find("badNetworkView") != null } }
        d.until(what = "footer ended") { layout.state == RefreshState.None }
    }

    @Test
    fun scriptListPaddingStaysTheSameWhenInsetsComeAgain() {
        val main = d.start(MainActivity::class.java)
        val list = list(page(main, SCRIPT_SORT))
        // A bottom system inset of 40 is sent twice to the list's parent. The padding after the
        // second pass must equal the padding after the first, so the inset is not added again.
        val insets = WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 0, 0, 40)).build()
        (list.parent as View).dispatchApplyWindowInsets(insets)
        val padding = list.paddingBottom
        (list.parent as View).dispatchApplyWindowInsets(insets)
        assertEquals(padding, list.paddingBottom)
    }

    @Test
    fun homeTabWhoseViewIsMadeAgainStillTakesUserEvents() {
        val main = d.start(MainActivity::class.java)
        val home = home(main)
        // Detaching and attaching with commitNow destroys and recreates the fragment's view at
        // once, so binding now refers to the new view.
        main.supportFragmentManager.beginTransaction().detach(home).commitNow()
        main.supportFragmentManager.beginTransaction().attach(home).commitNow()
        d.idle()
        // A user event with an id and an avatar is posted. imgRight turning visible shows that the
        // remade view still handles it.
        EventBus.getDefault().post(Gson().fromJson("""{"userId":1,"avatarurl":"${AppDriver.server.url()}files/a.png"}""", UserInfoEntry::class.java))
        assertEquals(View.VISIBLE, home.binding!!.shareTitleBar.findViewById<View>(R.id.imgRight).visibility)
    }

    @Test
    fun bannerTurnsByItselfAgainAfterLeavingTheWindowAndComingBack() {
        val main = d.start(MainActivity::class.java)
        val home = home(main)
        d.until(what = "banner") { home.adapter?.itemCount == 3 }
        val banner = home.binding!!.bannerView
        val pager = banner.findViewById<ViewPager2>(R.id.viewPager)
        val parent = banner.parent as ViewGroup
        val at = parent.indexOfChild(banner)
        // Removing the banner and adding it back at the same index detaches it from the window and
        // attaches it again.
        parent.removeView(banner)
        parent.addView(banner, at)
        val before = pager.currentItem
        // Three idles of 3.1 s each; at least one of them must show a page other than the one
        // before.
        val pages = (1..3).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100)); pager.currentItem }
        assertTrue(pages.toString(), pages.any { it != before })
    }

    @Test
    fun aBannerHolderThatShowedAnImageShowsTheVideoItemItIsGivenNext() {
        val main = d.start(MainActivity::class.java)
        val home = home(main)
        d.until(what = "banner") { home.adapter?.itemCount == 3 }
        val adapter = home.adapter!!
        // The holder is fresh, so only the two binds below decide its state; after the second bind
        // its video view must be visible.
        val holder = adapter.onCreateViewHolder(home.binding!!.bannerView.findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView, 0)
        adapter.onBindViewHolder(holder, 0) // an image
        adapter.onBindViewHolder(holder, 1) // a video only
        assertEquals(View.VISIBLE, holder.bannerVideo.visibility)
    }
}
