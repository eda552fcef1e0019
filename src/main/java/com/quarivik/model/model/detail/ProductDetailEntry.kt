package com.quarivik.model.model.detail

import java.io.Serializable

/**
 *@description:产品详情实体类
 */
data class ProductDetailEntry(val detail: Detail,val specData: SpecData): Serializable
