package com.quarivik.model.model.detail

import java.io.Serializable

/**
 *@description:规格数据
 */
data class SpecData(
    val specAttr: List<SpecAttr>,
): Serializable
