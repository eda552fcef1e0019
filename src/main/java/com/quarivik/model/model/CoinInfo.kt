package com.quarivik.model.model

/**
 * Coin info: the sharer shown in the header of the share list
 * @param username name
 * @param rank rank
 */
data class CoinInfo(
    val username: String,
    val rank: Int
)
