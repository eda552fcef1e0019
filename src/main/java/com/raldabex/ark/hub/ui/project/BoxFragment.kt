/*
 * Hosts a two-tab pager, with a script page and a course page, under a title bar that shows the
 * device id and the user's avatar. initView fills the bar, registers with EventBus for user-info
 * updates and builds the pager before attaching the tabs. updateData records the wanted page, and
 * onResume reapplies it after a short delay. The view's resume and pause are rebroadcast on
 * EventBus as plain strings.
 */
package com.raldabex.ark.hub.ui.project

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quarivik.model.model.UserInfoEntry
import com.google.android.material.tabs.TabLayoutMediator
import com.raldabex.ark.hub.App
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ArkBoxLayoutBinding
import com.raldabex.ark.hub.ui.MainActivity
import com.pridavo.util.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.quarivik.core.view.base.BaseFragment

@AndroidEntryPoint
class BoxFragment : BaseFragment() {

    private var pageIndex = 0
    private var userInfoData:UserInfoEntry?=null

    var binding:ArkBoxLayoutBinding?=null

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ):View {
        // The binding is inflated from the fragment's own layoutInflater; the passed container and
        // attach flag are not used.
        binding = ArkBoxLayoutBinding.inflate(layoutInflater)
        return binding!!.root
    }

    private lateinit var pageAdapter:BoxViewPageAdapter

    override fun initView() {

        binding?.shareTitleBar?.setLeftText(getString(R.string.device_title, DeviceUtils.getAndroidId(App.app)))

        // The host activity must be a MainActivity, or this cast throws. The avatar is only set
        // when the URL is not empty.
        if(!TextUtils.isEmpty((activity as MainActivity).userInfoEntry?.avatarurl)){
            binding?.shareTitleBar?.setRightImage((activity as MainActivity).userInfoEntry?.avatarurl!!)
        }

        // Registration is needed for onUserInfoCallback to receive UserInfoEntry posts. It is
        // undone in onDestroy, which follows the fragment's lifecycle rather than the view's.
        EventBus.getDefault().register(this)

        initViewPage()

        initTab()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initData() {

    }

    fun initTab(){
        // The order must match the adapter: index 0 is ProjectFragment and index 1 is
        // MyCourseFragment.
        val tabName = arrayOf("脚本", "课程")
        TabLayoutMediator(binding!!.boxTabLayout, binding!!.boxViewPager) { tab, index ->
            tab.text = tabName[index]
        }.attach()
    }

    fun initViewPage() {
        pageAdapter = BoxViewPageAdapter(this)
        // The limit equals itemCount (2), which keeps both pages alive instead of recreating them
        // when the tab switches.
        binding?.boxViewPager?.offscreenPageLimit = pageAdapter.itemCount

        binding?.boxViewPager?.adapter = pageAdapter

        //disable slide
        binding?.boxViewPager?.isUserInputEnabled = false
    }


    /**
     * MAIN delivery lets the handler touch the title bar directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoCallback(user: UserInfoEntry) {
        userInfoData = user

        binding?.shareTitleBar?.setRightImage(userInfoData?.avatarurl!!)

    }

    override fun updateData(any: Any) {
        super.updateData(any)

        // Only Int payloads change the page. Any other type is ignored after the super call.
        if(any is Int){
            pageIndex = any
            // The companion copy is shared by every instance and outlives this fragment.
            pageIndexRecord = any
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle, so subscribers get "onResume" and "onPause"
        // strings each time the view becomes visible or hidden.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                EventBus.getDefault().post("onResume")
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                Log.d("MyFragment", "页面不可见，暂停或保存状态")

                EventBus.getDefault().post("onPause")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Example: after updateData(1), the course tab is selected 500 ms after resume, with no
        // scroll animation. The coroutine is cancelled if the fragment's lifecycle is destroyed
        // first.
        lifecycleScope.launch {
            delay(500)
            binding?.boxViewPager?.setCurrentItem(pageIndex, false)
       }
    }

    companion object{
        var pageIndexRecord = 0
    }
}
