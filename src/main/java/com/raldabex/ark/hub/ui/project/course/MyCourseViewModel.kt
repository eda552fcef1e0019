/*
 * Loads the user's course list page by page from ProjectRepository and publishes loading, success
 * and error states through LiveData. Both public methods share the page counter, so refreshing
 * resets it before fetching.
 */
package com.raldabex.ark.hub.ui.project.course

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.project.ProjectRepository
import javax.inject.Inject

class MyCourseViewModel @Inject constructor(
    application: Application,
    private val projectRepository: ProjectRepository
) : AndroidViewModel(application) {
    /**
     * Next page to request. It advances only after a successful load, so after a refresh loads
     * page 1 it holds 2, and after a failed load the next call asks for the same page again.
     */
    private var pageIndex = 1L
    private val _state = MutableLiveData<MyCourseState>()
    val state: LiveData<MyCourseState> get() = _state

    /**
     * 刷新我的课程列表
     */
    fun refreshMyCourseList() {
        // 刷新数据时, 页码一定是第一页
        pageIndex = 1L
        getMyCourseList()
    }

    fun getMyCourseList() {
        _state.postValue(MyCourseLoading)
        viewModelScope.http({
            projectRepository.getCourseList(pageIndex)
        }, {
            _state.postValue(MyCourseSuccess(it?.records))
            pageIndex++
        }, {
            _state.postValue(MyCourseError(it))
        })
    }
}
