/*
 * Wraps a RecyclerView inside a SmartRefreshLayout and adds a back-to-top button. The caller picks
 * a layout manager, sets an adapter and registers pull-to-refresh and load-more callbacks. A
 * scroll listener shows the button while the list can still scroll up, and tapping it jumps
 * straight to the first item.
 */
package com.raldabex.ark.hub.framework.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.raldabex.ark.hub.databinding.ArkLayoutToTopBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 带下拉刷新 / 上拉加载的列表, 列表滚动后显示回到顶部按钮
 */
class ToTopRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the inflated layout becomes this FrameLayout's child.
     */
    private val toTopBinding = ArkLayoutToTopBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Exposed so callers can drive the refresh layout directly, for example with setNoMoreData.
     */
    val mToTopSmartRefreshLayout: SmartRefreshLayout = toTopBinding.toTopSmartRefreshLayout

    init {
        // Hidden at first because the list starts at the top.
        toTopBinding.toTopIvClick.visibility = View.GONE
        toTopBinding.toTopIvClick.setOnClickListener {
            toTopBinding.toTopRecycleView.scrollToPosition(0)
        }
        toTopBinding.toTopRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false only at the very top, so the button hides once
                // item 0 is fully back in view.
                toTopBinding.toTopIvClick.visibility =
                    if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * true 为线性列表, false 为两列瀑布流
     */
    fun setRecyclerViewLayoutManager(isLinearLayout: Boolean) {
        toTopBinding.toTopRecycleView.layoutManager = if (isLinearLayout) {
            LinearLayoutManager(context)
        } else {
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        toTopBinding.toTopRecycleView.adapter = adapter
    }

    /**
     * 下拉刷新时调用 stepRefresh, 上拉加载时调用 loadMore
     */
    fun onRefreshListener(stepRefresh: () -> Unit, loadMore: () -> Unit) {
        mToTopSmartRefreshLayout.setOnRefreshListener { refreshLayout ->
            stepRefresh()
            // finishRefresh runs as soon as stepRefresh returns, so when stepRefresh only starts
            // async work, the spinner stops before the data arrives.
            refreshLayout.finishRefresh()
        }
        mToTopSmartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            loadMore()
            refreshLayout.finishLoadMore()
        }
    }
}
