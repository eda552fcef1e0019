/*
 * Shows a four-image carousel with login and register buttons, and moves on to the main screen
 * once a login result comes back. initView builds the pages and installs TipsViewPageAdapter and
 * PageIndexListener. The coroutine in timeJob advances the pager every three seconds. The timer
 * and the listener share currentIndex, so a manual swipe also changes where the timer continues
 * from. onPageSelected keeps the four indicator dots in step with the visible page.
 */
package com.raldabex.ark.hub.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.databinding.ActivityGuidanceBinding
import com.raldabex.ark.hub.ui.login.LOGIN
import com.raldabex.ark.hub.ui.login.LoginActivity
import com.raldabex.ark.hub.ui.login.REGISTER
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.quarivik.core.view.base.BaseActivity

@AndroidEntryPoint
class GuidanceActivity: BaseActivity() {

    /**
     * Page shown last, written both by the timer loop and by onPageSelected; it stays within 0..3.
     */
    private var currentIndex: Int = 0

    private lateinit var binding: ActivityGuidanceBinding

    /**
     * The first delay runs before binding is read, and the loop ends only when lifecycleScope is
     * cancelled.
     */
    val timeJob: Job = lifecycleScope.launch {
        delay(3000)
        while (true) {
            // Wraps after the last page, for example currentIndex 3 gives (3+1)%4 = 0. The 4 must
            // match the number of pages built in initView and the branches in onPageSelected.
            binding.guidanceTipsPage.setCurrentItem((currentIndex+1)%4)
            currentIndex = binding.guidanceTipsPage.currentItem
            delay(3000)
        }
    }

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, GuidanceActivity::class.java))
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityGuidanceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.tipsLogin.setOnClickListener {
            LoginActivity.actionStart(this,LOGIN)
        }
        binding.tipsRegister.setOnClickListener{
            LoginActivity.actionStart(this,REGISTER)
        }
        // The listener is attached only after the adapter, so the dot for the first page is set
        // here by hand.
        binding.selectTips1.setBackgroundResource(R.drawable.select_tips_index_check_bg)
        val content = mutableListOf<View>()
        content.add(ImageView(this).apply { setBackgroundResource(R.drawable.guidance) })
        content.add(ImageView(this).apply { setBackgroundResource(R.drawable.guidance1) })
        content.add(ImageView(this).apply { setBackgroundResource(R.drawable.guidance2) })
        content.add(ImageView(this).apply { setBackgroundResource(R.drawable.guidance3) })
        binding.guidanceTipsPage.adapter = TipsViewPageAdapter(content)
        // Registered after the adapter is set, so it reacts only to later page changes.
        binding.guidanceTipsPage.setOnPageChangeListener(PageIndexListener())
        timeJob.start()
    }

    inner class PageIndexListener: ViewPager.OnPageChangeListener{
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Syncing here lets the timer carry on from a page the user swiped to rather than from
            // its own last value.
            currentIndex = position
            // Marks exactly one of the four dots as checked. A position outside 0..3 leaves the
            // dots unchanged.
            when (position) {
                0 -> {
                    binding.selectTips1.setBackgroundResource(R.drawable.select_tips_index_check_bg)
                    binding.selectTips2.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                    binding.selectTips3.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                    binding.selectTips4.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                }
                1 -> {
                    binding.selectTips1.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                    binding.selectTips2.setBackgroundResource(R.drawable.select_tips_index_check_bg)
                    binding.selectTips3.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                    binding.selectTips4.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                }
                2 -> {
                    binding.selectTips1.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                    binding.selectTips2.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                    binding.selectTips3.setBackgroundResource(R.drawable.select_tips_index_check_bg)
                    binding.selectTips4.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                }
                3 -> {
                    binding.selectTips1.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                    binding.selectTips2.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                    binding.selectTips3.setBackgroundResource(R.drawable.select_tips_index_def_bg)
                    binding.selectTips4.setBackgroundResource(R.drawable.select_tips_index_check_bg)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    /**
     * The pages are prebuilt views that get attached and detached, not inflated per position.
     */
    inner class TipsViewPageAdapter(content: List<View>) : PagerAdapter() {

        var content: List<View>? = content

        /**
         * Reports 0 pages when the list is null or empty.
         */
        override fun getCount(): Int =  if (content.isNullOrEmpty()){ 0 }else{ content!!.size }

        /**
         * instantiateItem returns the page view itself as its key, so identity with the view is
         * the match.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }
        //创建page
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(content!![position])
            return content!![position]
        }
        //销毁
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Detaching the view lets the same instance be added again later, since a view can
            // have only one parent.
            container.removeView(content?.get(position))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the user on this screen. On RESULT_LOGIN, finishing here
        // keeps this screen out of the back stack behind MainActivity.
        if (resultCode == LoginActivity.RESULT_LOGIN){
            MainActivity.actionStart(this)
            finish()
        }
    }

}
