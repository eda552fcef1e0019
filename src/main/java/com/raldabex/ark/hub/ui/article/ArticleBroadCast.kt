/*
 * Sends and receives an in-app article-change signal through LocalBroadcastManager. Screens
 * register a block with setArticleChangesReceiver, keep the returned receiver and pass it to
 * clearArticleChangesReceiver when they are done. sendArticleChangesReceiver runs every block that
 * is still registered.
 */
package com.raldabex.ark.hub.ui.article

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * 文章变化 (登录状态、分享) 的应用内广播: 发送后, 已注册的页面执行各自的 block 刷新数据
 */
object ArticleBroadCast {

    private const val ARTICLE_CHANGES = "com.raldabex.ark.hub.ARTICLE_CHANGES"

    fun sendArticleChangesReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(ARTICLE_CHANGES))
    }

    fun setArticleChangesReceiver(activity: Activity, block: () -> Unit): BroadcastReceiver? {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                block()
            }
        }
        // Each call registers a new receiver, so a caller that registers twice has its block run
        // twice per broadcast.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, IntentFilter(ARTICLE_CHANGES))
        return receiver
    }

    fun clearArticleChangesReceiver(activity: Activity, receiver: BroadcastReceiver?) {
        // A null receiver, such as from a screen that never registered, is ignored.
        receiver ?: return
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
    }
}
