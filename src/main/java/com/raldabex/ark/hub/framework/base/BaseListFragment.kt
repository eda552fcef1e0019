/*
 * Fragment counterpart of the list base. It keeps its binding in a nullable field, then initView
 * wires the list view to the subclass's adapter. It also sets the refresh and load-more callbacks
 * that change page and then call refreshData.
 */
package com.raldabex.ark.hub.framework.base

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.raldabex.ark.hub.databinding.ArkFragmentBaseListBinding
import com.raldabex.ark.hub.ui.article.ArticleAdapter

abstract class BaseListFragment : ArticleCollectBaseFragment() {
    protected var binding: ArkFragmentBaseListBinding? = null
    protected var page = 1
    /**
     * The subclass must assign this before initView runs, or the setAdapter call throws.
     */
    protected lateinit var articleAdapter: ArticleAdapter

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        // Always passes false, ignoring attachToRoot, so the fragment machinery attaches the
        // returned root itself.
        binding = ArkFragmentBaseListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView() {
        binding?.run {
            baseFragmentToTop.setRecyclerViewLayoutManager(
                resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
            )
            baseFragmentToTop.setAdapter(articleAdapter)
            // Pull-to-refresh sets page back to 1, and load-more advances it, for example from 1
            // to 2, before refreshData runs.
            baseFragmentToTop.onRefreshListener({
                page = 1
                refreshData()
            }, {
                page += 1
                refreshData()
            })
        }
    }
}
