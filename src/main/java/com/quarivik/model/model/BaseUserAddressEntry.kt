package com.quarivik.model.model

/**
 * User address list
 * @param list see [UserAddressEntry]
 */
data class BaseUserAddressEntry(
    val list: List<UserAddressEntry>?
)
