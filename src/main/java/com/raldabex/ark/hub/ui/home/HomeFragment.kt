/*
 * Shows a home screen with a title bar, a banner and a tabbed pager of list pages, and lets the
 * user pull to refresh both. initData requests the banner and observes the view model's state:
 * loading hides the root behind a skeleton placeholder, error shows the root again, and success
 * also fills the banner adapter. initView fills the title bar, registers with EventBus for
 * user-info events, builds the banner adapter, pager and tabs, and wires the refresh and load-more
 * listeners. pageAdapter is lateinit, so initViewPage must run before initTab and refreshList.
 */
package com.raldabex.ark.hub.ui.home

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.quarivik.model.model.UserInfoEntry
import com.google.android.material.tabs.TabLayoutMediator
import com.raldabex.ark.hub.App
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkHomeFragmentLayoutBinding
import com.raldabex.ark.hub.tool.StatueLayoutUtil
import com.raldabex.ark.hub.ui.MainActivity
import com.raldabex.ark.hub.ui.home.adapter.HomeViewPageAdapter
import com.raldabex.ark.hub.ui.home.fragment.RefreshEvent
import com.raldabex.ark.hub.ui.home.fragment.ShopListFragment
import com.raldabex.ark.hub.ui.home.model.BannerError
import com.raldabex.ark.hub.ui.home.model.BannerLoading
import com.raldabex.ark.hub.ui.home.model.BannerSuccess
import com.raldabex.ark.hub.ui.home.model.HomeViewModel
import com.raldabex.ark.hub.ui.widget.banner.BannerAdapter
import com.pridavo.util.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quarivik.core.view.base.BaseFragment

@AndroidEntryPoint
class HomeFragment : BaseFragment() {

    /**
     * Set in getLayoutView; most uses go through ?. and do nothing without a view, but the !! uses
     * throw.
     */
    var binding: ArkHomeFragmentLayoutBinding? = null
    var adapter: BannerAdapter? = null
    private lateinit var pageAdapter: HomeViewPageAdapter
    private var userInfoData: UserInfoEntry? = null

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        binding = ArkHomeFragmentLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    private val viewModel: HomeViewModel by viewModels()

    // Minimum duration of the load-more animation, in milliseconds
    private val mLoadTime = 1000
    override fun initData() {
        viewModel.getBanner()
        viewModel.state.observe(this) {
            when (it) {
                BannerLoading -> {
                    // During pull-to-refresh the refresh header is already showing progress, so
                    // the skeleton is not put over the content.
                    if (binding?.toTopSmartRefreshLayout?.isRefreshing == true) {
                        return@observe
                    }
                    binding!!.root.visibility = View.GONE
                    StatueLayoutUtil.showFragmentLoading(this@HomeFragment, R.drawable.gujia_home)
                }
                BannerError -> {
                    binding!!.root.visibility = View.VISIBLE
                    StatueLayoutUtil.hideFragmentLoading(this@HomeFragment)
                }
                is BannerSuccess -> {
                    // If binding is null the comparison is not true, so the overlay is not hidden,
                    // but the adapter below still receives the data.
                    if (binding?.toTopSmartRefreshLayout?.isRefreshing == false) {
                        binding!!.root.visibility = View.VISIBLE
                        StatueLayoutUtil.hideFragmentLoading(this@HomeFragment)
                    }
                    // Replaces the banner data as a whole and redraws every item.
                    adapter?.setData(it.list)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        binding?.shareTitleBar?.setLeftText(
            getString(
                R.string.device_title,
                DeviceUtils.getAndroidId(App.app)
            )
        )
        // Reads the avatar from the host activity, so the cast throws unless the fragment sits in
        // MainActivity; an empty or null URL leaves the image unchanged.
        if (!TextUtils.isEmpty((activity as MainActivity).userInfoEntry?.avatarurl)) {
            binding?.shareTitleBar?.setRightImage((activity as MainActivity).userInfoEntry?.avatarurl!!)
        }
        // Paired with unregister in onDestroyView, as initView runs again for a new view.
        EventBus.getDefault().register(this)
        // Returning consumed insets means the banner applies no system-window inset padding
        // itself.
        binding?.bannerView?.let { bannerView ->
            ViewCompat.setOnApplyWindowInsetsListener(
                bannerView
            ) { v, insets ->
                insets.consumeSystemWindowInsets()
            }
        }
        adapter = BannerAdapter()
        binding?.bannerView?.apply {
            setAdapter(this@HomeFragment.adapter!!)
        }
        // The pager must have its adapter before initTab, because TabLayoutMediator.attach throws
        // if the ViewPager2 has no adapter.
        initViewPage()
        initTab()
        binding?.apply {
            toTopSmartRefreshLayout.setOnRefreshListener { reLayout ->
                val startTime = System.currentTimeMillis()
                viewModel.getBanner()
                refreshList()
                val endTime = System.currentTimeMillis()
                // The time the two calls took, in milliseconds, is passed as the delay to
                // finishRefresh.
                val max = (endTime - startTime).toInt()
                reLayout.finishRefresh(max)
            }
            toTopSmartRefreshLayout.setOnLoadMoreListener { reLayout ->
                val startTime = System.currentTimeMillis()
                val endTime = System.currentTimeMillis()
                // The two clock reads are back to back, so the difference is about 0; for example,
                // 0 becomes mLoadTime, and the footer closes after 1000 ms.
                var max = (endTime - startTime).toInt()
                if(max <= mLoadTime) {
                    max = mLoadTime
                }
                reLayout.finishLoadMore(max)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun initTab() {
        // Labels are indexed by page position, so a pager with more than three pages would throw
        // here.
        val list = arrayOf("脚本", "课程", "周边")
        TabLayoutMediator(
            binding!!.homeTabLayout,
            binding!!.homeViewPager
        ) { tab, position ->
            tab.text = list[position]
        }.attach()
    }

    fun initViewPage() {
        pageAdapter = HomeViewPageAdapter(activity!!)
        val length = pageAdapter.itemCount
        // A limit equal to the page count keeps every page retained off-screen.
        binding?.homeViewPager?.offscreenPageLimit = length
        binding?.homeViewPager?.adapter = pageAdapter
    }

    fun refreshList() {
        // Every page must be a ShopListFragment.
        for (index in 0 until pageAdapter.itemCount) {
            // Each page receives the same RefreshEvent tag.
            val fragment = pageAdapter.getFragment(index)
            (fragment as ShopListFragment).onRefreshEvent(RefreshEvent("home_page_type"))
        }
    }

    /**
     * Delivered on the main thread, so the title bar can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoCallback(user: UserInfoEntry) {
        userInfoData = user
        // A user without an avatar URL keeps the image shown.
        userInfoData?.avatarurl?.let { binding?.shareTitleBar?.setRightImage(it) }
    }
}
