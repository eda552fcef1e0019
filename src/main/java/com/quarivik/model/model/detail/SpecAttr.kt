package com.quarivik.model.model.detail

import java.io.Serializable

/*
*@description:规格属性
*/
data class SpecAttr(
    val groupName: String,//规格属性分组名称
    val specItems: List<SpecItems>,
):Serializable
