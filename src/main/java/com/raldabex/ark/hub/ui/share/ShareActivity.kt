/*
 * Shows one user's share page: a header with the name and rank, and below it a paged list of
 * shared articles that grows as the user pulls up to load more. initView wires the list and
 * observes ShareViewModel.state, and initData starts the first load. Each ShareSuccess replaces
 * the list when it carries page 1 and appends to it otherwise. A ShareError shows a retry view
 * only when nothing is listed yet.
 */
package com.raldabex.ark.hub.ui.share

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.quarivik.core.util.showToast
import com.quarivik.model.room.entity.Article
import com.raldabex.ark.hub.databinding.ActivityShareBinding
import com.raldabex.ark.hub.framework.base.ArticleCollectBaseActivity
import com.raldabex.ark.hub.ui.article.ArticleAdapter
import com.raldabex.ark.hub.ui.share.add.AddShareActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 分享列表: 头部为分享人的名字和排名, 下面分页列出其分享的文章。
 * 打开自己的分享时, 标题栏右侧可以添加分享; 分享后的文章变化广播 (ArticleCollectBaseActivity) 重新加载列表
 */
@AndroidEntryPoint
class ShareActivity : ArticleCollectBaseActivity() {
    private lateinit var binding: ActivityShareBinding
    private val viewModel: ShareViewModel by viewModels()
    /**
     * 0 means the user's own shares; the value is read from the intent in initView.
     */
    private var userId = 0
    /**
     * 最后加载成功的页, 页码从 1 开始
     */
    private var page = 1
    /**
     * Shared with articleAdapter by reference, so changes made here appear after
     * notifyDataSetChanged.
     */
    private val articleList = mutableListOf<Article>()
    private lateinit var articleAdapter: ArticleAdapter

    companion object {
        private const val USER_ID = "userId"

        /**
         * userId 为 0 时打开自己的分享
         */
        fun actionStart(context: Context, userId: Int = 0) {
            val intent = Intent(context, ShareActivity::class.java)
            intent.putExtra(USER_ID, userId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityShareBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        userId = intent.getIntExtra(USER_ID, 0)
        binding.shareToTopRecyclerView.setRecyclerViewLayoutManager(true)
        articleAdapter = ArticleAdapter(this, articleList)
        binding.shareToTopRecyclerView.setAdapter(articleAdapter)
        // Pulling down reloads page 1; pulling up asks for the page after the last one that
        // loaded, for example page 3 after page 2 succeeded.
        binding.shareToTopRecyclerView.onRefreshListener({
            viewModel.getShareList(userId, 1)
        }, {
            viewModel.getShareList(userId, page + 1)
        })
        if (userId == 0) {
            binding.shareTitleBar.setRightText("分享")
            binding.shareTitleBar.setRightTextOnClickListener {
                AddShareActivity.actionStart(this)
            }
        }
        viewModel.state.observe(this) {
            when (it) {
                is ShareSuccess -> {
                    loadFinished()
                    val coinInfo = it.model.coinInfo
                    binding.shareTvName.text = coinInfo.username
                    binding.shareTvRank.text = "排名：${coinInfo.rank}"
                    val shareArticles = it.model.shareArticles
                    // page follows the server's curPage, so a failed load-more leaves it unchanged
                    // and the next pull asks for the same page again.
                    page = shareArticles.curPage
                    // 第 1 页替换列表, 之后的页追加
                    if (page == 1) articleList.clear()
                    articleList.addAll(shareArticles.datas)
                    articleAdapter.notifyDataSetChanged()
                    // When the server's over flag is true, the layout stops offering further
                    // load-more pulls.
                    binding.shareToTopRecyclerView.mToTopSmartRefreshLayout.setNoMoreData(shareArticles.over)
                    if (articleList.isEmpty()) showNoContentView("没有更多内容了")
                }
                is ShareError -> {
                    loadFinished()
                    if (articleList.isEmpty()) {
                        // With no rows on screen, a full-screen retry view calls initData;
                        // otherwise the rows stay and only a toast appears.
                        showBadNetworkView { initData() }
                    } else {
                        showToast(it.msg)
                    }
                }
            }
        }
    }

    override fun initData() {
        startLoading()
        viewModel.getShareList(userId, 1)
    }
}
