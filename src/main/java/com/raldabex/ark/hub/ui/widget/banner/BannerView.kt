/*
 * Wraps a ViewPager2 and a dots indicator that advance on the main thread every 3000 ms, wrapping
 * from the last page back to the first. Each page selection, whether by swipe or by the timer,
 * restarts the countdown and reports its index to pageCall, so a manual swipe delays the next
 * automatic move. Leaving the window cancels the pending step.
 */
package com.raldabex.ark.hub.ui.widget.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.raldabex.ark.hub.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class BannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var pageCall: BannerPageCallback? = null

    private val handler = Handler(Looper.getMainLooper())
    private val interval: Long = 3000
    private val viewPager: ViewPager2
    private val dotsIndicator: DotsIndicator
    /**
     * Read only when the timer fires. While it is false the runnable stops reposting, and setting
     * it back to true resumes scrolling only after the next page selection or attach.
     */
    var autoScroll: Boolean = true

    init {
        LayoutInflater.from(context).inflate(R.layout.view_banner, this, true)
        viewPager = findViewById(R.id.viewPager)
        dotsIndicator = findViewById(R.id.dots_indicator)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                resetAutoScroll()
                pageCall?.bannerPage(position)
            }
        })
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager.adapter = adapter
        dotsIndicator.attachTo(viewPager)

        startAutoScroll()
    }

    private fun startAutoScroll() {
        handler.postDelayed(autoScrollRunnable, interval)
    }

    private fun resetAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable)
        // Removing first keeps a single pending step when the countdown restarts.
        handler.postDelayed(autoScrollRunnable, interval)
    }

    private val autoScrollRunnable = object : Runnable {

        override fun run() {
            val totalPages = viewPager.adapter?.itemCount ?: 0
            if (autoScroll) {
                // With zero or one page nothing moves and nothing is reposted. With 4 pages the
                // step from page 3 gives (3 + 1) % 4 = 0, the first page.
                if (totalPages > 1) {
                    val nextItem = (viewPager.currentItem + 1) % viewPager.adapter!!.itemCount
                    viewPager.setCurrentItem(nextItem, true)
                    // 使用 handler 来设置下一次自动滚动
                    handler.postDelayed(this, interval)
                }
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the countdown that leaving the window stopped.
        resetAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(autoScrollRunnable)
    }
}
