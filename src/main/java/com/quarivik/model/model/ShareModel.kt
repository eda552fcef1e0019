package com.quarivik.model.model

/**
 * Share Model
 * @param coinInfo Coin
 * @param shareArticles share
 */
data class ShareModel(
    val coinInfo: CoinInfo,
    val shareArticles: ShareArticles
)
