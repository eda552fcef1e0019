package com.quarivik.model.model.project

import java.io.Serializable

/**
 * 新的项目实体
 */
open class OuterProjectEntry(
        var total: Int,//项目总个数
        var records: List<ProjectEntry>,//项目数据
        var pageIndex: Int,//当前页码
        var pageSize: Int,//每页的记录
        var lastPage: Int//数据总页码
) : Serializable
