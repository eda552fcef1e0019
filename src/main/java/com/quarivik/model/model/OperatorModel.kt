package com.quarivik.model.model

/**
 * Phone operator lookup answer; not wrapped in BaseModel, code 200 means success.
 */
data class OperatorModel(
    val code: Int,
    val msg: String
)
