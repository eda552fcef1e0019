/*
 * Shows a web page under a title bar. actionStart puts the title and url into the intent, and
 * onCreate reads them back to set the toolbar text and load the page.
 */
package com.raldabex.ark.hub.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raldabex.ark.hub.databinding.ArkActivityArticleBinding

/**
 * Shows a web page (a banner link) under a title bar.
 */
class ArticleActivity : AppCompatActivity() {

    companion object {
        /**
         * These extra keys are shared by actionStart and onCreate, so both must use the same
         * strings.
         */
        private const val TITLE = "title"
        private const val URL = "url"

        fun actionStart(context: Context, title: String, url: String) {
            val intent = Intent(context, ArticleActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }

    private var binding: ArkActivityArticleBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ArkActivityArticleBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // A missing extra falls back to an empty string rather than null.
        binding!!.toolbar.setLeftText(intent.getStringExtra(TITLE) ?: "")
        binding!!.articleWebView.loadUrl(intent.getStringExtra(URL) ?: "")
    }
}
