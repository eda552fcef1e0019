/*
 * Base list activity that inflates its own binding and sets up the list view in initView. Paging
 * is driven by the page field: both the refresh and load-more callbacks adjust it, then defer to
 * the subclass's getDataList.
 */
package com.raldabex.ark.hub.framework.base

import android.content.res.Configuration
import android.view.View
import com.raldabex.ark.hub.databinding.ArkActivityBaseListBinding

abstract class BaseListActivity : ArticleCollectBaseActivity() {
    protected lateinit var binding: ArkActivityBaseListBinding
    /**
     * Page numbers start at 1; refresh sets the value back to 1 and load-more adds 1 before
     * getDataList reads it.
     */
    protected var page = 1

    abstract fun isStaggeredGrid(): Boolean

    override fun getLayoutView(): View {
        binding = ArkActivityBaseListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The parent also calls this on each article-change broadcast, so it reloads whatever page is
     * current and does not reset it.
     */
    override fun initData() {
        getDataList()
    }

    override fun initView() {
        binding.run {
            // Passes true only in portrait, so the layout choice follows the orientation at the
            // moment initView runs.
            baseListToTop.setRecyclerViewLayoutManager(
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
            )
            baseListToTop.onRefreshListener({
                page = 1
                getDataList()
            }, {
                page += 1
                getDataList()
            })
        }
    }

    abstract fun getDataList()
}
