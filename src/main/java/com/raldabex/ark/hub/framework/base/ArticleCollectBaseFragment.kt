/*
 * Lets a fragment refresh itself on every article-change broadcast. onCreate registers a receiver
 * on the host activity that calls refreshData, and onDestroy unregisters that same receiver.
 */
package com.raldabex.ark.hub.framework.base

import android.content.BroadcastReceiver
import android.os.Bundle
import com.quarivik.core.view.base.BaseFragment
import com.raldabex.ark.hub.ui.article.ArticleBroadCast

/**
 * fragment 版的 ArticleCollectBaseActivity: 每次文章变化广播都调用 refreshData
 */
abstract class ArticleCollectBaseFragment : BaseFragment() {
    /**
     * Kept so that onDestroy unregisters the exact receiver that onCreate registered; it stays
     * null before onCreate.
     */
    private var articleReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        articleReceiver = ArticleBroadCast.setArticleChangesReceiver(requireActivity()) {
            refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ArticleBroadCast.clearArticleChangesReceiver(requireActivity(), articleReceiver)
    }

    abstract fun refreshData()
}
