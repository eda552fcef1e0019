package com.quarivik.core.view.base

import android.view.View
import com.quarivik.core.databinding.LayoutLceBinding

/**
 * 无内容 / 网络错误视图 (LayoutLce) 的切换, BaseActivity 与 BaseFragment 共用
 */
internal fun LayoutLceBinding.hideLceViews() {
    badNetworkView.root.visibility = View.GONE
    loadErrorView.root.visibility = View.GONE
    noContentView.root.visibility = View.GONE
}

internal fun LayoutLceBinding.showNoContent(message: String) {
    hideLceViews()
    noContentView.noContentText.text = message
    noContentView.root.visibility = View.VISIBLE
}

/**
 * 点击网络错误视图后隐藏该视图并执行 action
 */
internal fun LayoutLceBinding.showBadNetwork(action: (View) -> Unit) {
    hideLceViews()
    badNetworkView.root.visibility = View.VISIBLE
    badNetworkView.root.setOnClickListener { view ->
        badNetworkView.root.visibility = View.GONE
        action(view)
    }
}
