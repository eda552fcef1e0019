package com.quarivik.model.model

/**
 * The wrapper every API answer comes in; errCode 0 or 200 means success (see ScopeExt.http).
 */
data class BaseModel<T>(
    val errCode: Int,
    val msg: String,
    val data: T?
)
