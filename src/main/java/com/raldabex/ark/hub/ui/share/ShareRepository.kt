/*
 * Forwards share requests to PlayAndroidNetwork: listing another user's shares, listing the user's
 * own shares, and posting a new share.
 */
package com.raldabex.ark.hub.ui.share

import com.quarivik.network.base.PlayAndroidNetwork
import javax.inject.Inject

/**
 * Its injected constructor takes no dependencies, so it can also be built directly with
 * ShareRepository().
 */
class ShareRepository @Inject constructor() {

    /**
     * 获取用户 cid 的分享文章列表
     */
    suspend fun getShareList(cid: Int, page: Int) = PlayAndroidNetwork.getShareList(cid, page)

    /**
     * 获取自己的分享文章列表
     */
    suspend fun getMyShareList(page: Int) = PlayAndroidNetwork.getMyShareList(page)

    /**
     * 分享文章
     */
    suspend fun shareArticle(title: String, link: String) = PlayAndroidNetwork.shareArticle(title, link)
}
