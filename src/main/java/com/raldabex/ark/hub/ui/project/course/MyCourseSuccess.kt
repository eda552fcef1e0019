package com.raldabex.ark.hub.ui.project.course

import com.quarivik.model.model.project.MyCourseEntry

/*
* 课程列表加载成功状态
*/
data class MyCourseSuccess(
    var list: List<MyCourseEntry>?
): MyCourseState()
