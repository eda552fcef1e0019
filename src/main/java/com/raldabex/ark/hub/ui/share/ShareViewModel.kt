/*
 * Loads one page of shares through ShareRepository and publishes the outcome as a ShareState:
 * ShareSuccess with the model, or ShareError with a message.
 */
package com.raldabex.ark.hub.ui.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quarivik.model.model.ShareModel
import com.raldabex.ark.hub.framework.base.http
import javax.inject.Inject

class ShareViewModel @Inject constructor(private val shareRepository: ShareRepository) : ViewModel() {

    private val _state = MutableLiveData<ShareState>()
    val state: LiveData<ShareState>
        get() = _state

    /**
     * userId 为 0 时获取自己的分享, 否则获取该用户的分享
     */
    fun getShareList(userId: Int, page: Int) {
        viewModelScope.http({
            if (userId == 0) shareRepository.getMyShareList(page) else shareRepository.getShareList(userId, page)
        }, {
            // A null result posts nothing, so observers get neither a success nor an error for
            // that request.
            if (it != null) _state.postValue(ShareSuccess(it))
        }, error = {
            _state.postValue(ShareError(it))
        })
    }
}

/**
 * Sealed, so ShareSuccess and ShareError below are the only states.
 */
sealed class ShareState
data class ShareSuccess(val model: ShareModel) : ShareState()
data class ShareError(val msg: String) : ShareState()
