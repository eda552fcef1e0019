package com.quarivik.model.model.project

/**
 * 列表基础实体
 */
data class BaseListModel<T>(
        val pageIndex: Int,//当前页码
        val pageSize: Int,//每页的记录
        val lastPage: Int,//数据总页码
        var records: List<T>//列表数据
)
