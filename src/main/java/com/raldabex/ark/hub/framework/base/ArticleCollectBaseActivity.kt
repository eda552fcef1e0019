/*
 * Gives subclass activities a reload hook: onCreate passes ArticleBroadCast a callback that
 * re-runs initData, and onDestroy hands the kept receiver back for clearing.
 */
package com.raldabex.ark.hub.framework.base

import android.content.BroadcastReceiver
import android.os.Bundle
import com.raldabex.ark.hub.BusinessBaseActivity
import com.raldabex.ark.hub.ui.article.ArticleBroadCast

abstract class ArticleCollectBaseActivity : BusinessBaseActivity() {
    /**
     * Null until onCreate runs; onDestroy passes it on even if it is still null.
     */
    private var articleReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        articleReceiver = ArticleBroadCast.setArticleChangesReceiver(this) {
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ArticleBroadCast.clearArticleChangesReceiver(this, articleReceiver)
    }
}
