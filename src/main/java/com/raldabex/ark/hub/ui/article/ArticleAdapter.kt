/*
 * Binds a list of Article entries to rows. Each row shows the title, the author or sharer, a date,
 * the chapter, a new tag and an optional cover image, and tapping a row opens the article's link
 * in ArticleActivity. The list is held by reference, so a caller that changes it must notify the
 * adapter.
 */
package com.raldabex.ark.hub.ui.article

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.quarivik.core.view.base.BaseRecyclerAdapter
import com.quarivik.model.room.entity.Article
import com.raldabex.ark.hub.databinding.ArkAdapterArticleBinding

/**
 * 文章列表适配器, 点击条目用 ArticleActivity 打开文章链接
 */
class ArticleAdapter(
    private val context: Context,
    private val articleList: List<Article>,
) : BaseRecyclerAdapter<ArkAdapterArticleBinding>() {

    override fun onBaseBindViewHolder(position: Int, binding: ArkAdapterArticleBinding) {
        val data = articleList[position]
        binding.articleTvTitle.text = data.title
        // 分享的文章没有作者, 显示分享人
        binding.articleTvAuthor.text = data.author.ifEmpty { data.shareUser }
        // Uses the share date first and falls back to niceDate when the share date is empty.
        binding.articleTvTime.text = data.niceShareDate.ifEmpty { data.niceDate }
        binding.articleTvChapterName.text = data.chapterName
        // The top tag is hidden for every row in this list.
        binding.articleTvTop.visibility = View.GONE
        binding.articleTvNew.visibility = if (data.fresh) View.VISIBLE else View.GONE
        // Rows are recycled, so visibility is set in both branches; otherwise a row could keep the
        // image slot of an earlier row.
        if (data.envelopePic.isEmpty()) {
            binding.articleIvImg.visibility = View.GONE
        } else {
            binding.articleIvImg.visibility = View.VISIBLE
            Glide.with(context).load(data.envelopePic).into(binding.articleIvImg)
        }
        binding.articleLlItem.setOnClickListener {
            ArticleActivity.actionStart(context, data.title, data.link)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<ArkAdapterArticleBinding> {
        return BaseRecyclerHolder(ArkAdapterArticleBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = articleList.size
}
