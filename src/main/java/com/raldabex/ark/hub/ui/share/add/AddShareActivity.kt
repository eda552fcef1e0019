/*
 * Posts a new shared article. The button reads the title and link fields, shows loading and calls
 * ShareRepository.shareArticle in lifecycleScope. On success it hides loading, shows a toast,
 * sends the article-change broadcast so that registered screens refresh, and finishes. On error it
 * hides loading and shows the message.
 */
package com.raldabex.ark.hub.ui.share.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.quarivik.core.util.showToast
import com.quarivik.core.view.base.BaseActivity
import com.raldabex.ark.hub.databinding.ActivityAddShareBinding
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.article.ArticleBroadCast
import com.raldabex.ark.hub.ui.share.ShareRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 分享文章: 输入标题和链接后分享, 成功后发文章变化广播 (分享列表随之刷新) 并关闭
 */
@AndroidEntryPoint
class AddShareActivity : BaseActivity() {
    @Inject
    lateinit var shareRepository: ShareRepository
    private lateinit var binding: ActivityAddShareBinding

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, AddShareActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 没有注入器运行, 按 AddShareActivity_MembersInjector 的方式设置 shareRepository
        AddShareActivity_MembersInjector.injectShareRepository(this, ShareRepository())
        // shareRepository is assigned before super.onCreate runs, so anything that the base
        // onCreate triggers already finds it set.
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutView(): View {
        binding = ActivityAddShareBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.addShareBtnAdd.setOnClickListener {
            val title = binding.addShareEtTitle.text.toString()
            val link = binding.addShareEtLink.text.toString()
            // Each callback calls loadFinished, so the loading view ends on both success and
            // error.
            startLoading()
            lifecycleScope.http({
                shareRepository.shareArticle(title, link)
            }, {
                loadFinished()
                showToast("分享成功")
                // Sent before finish, so receivers that other screens registered, such as the
                // share list, run their refresh blocks.
                ArticleBroadCast.sendArticleChangesReceiver(this)
                finish()
            }, error = {
                loadFinished()
                showToast(it)
            })
        }
    }
}
