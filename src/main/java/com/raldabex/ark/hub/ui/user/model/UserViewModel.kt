package com.raldabex.ark.hub.ui.user.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.user.UserRepository
import javax.inject.Inject

/**
 * A view-model for the user info and the version update check.
 */
class UserViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository
) : AndroidViewModel(application) {

    /** 状态 */
    private val _state = MutableLiveData<UserState>()
    val state: LiveData<UserState> get() = _state

    /** 更新状态 */
    private val _updateState = MutableLiveData<UpdateState>()
    val updateState: LiveData<UpdateState> get() = _updateState

    /**
     * 查询配置信息
     */
    fun getUserInfo() {
        // postValue works off the main thread, but posts made before the main thread runs
        // coalesce, so observers may see only the last value and miss Loading.
        _state.postValue(UserStateLoading)
        // A null response or a null userInfo posts null, so observers of state must accept a null
        // value.
        viewModelScope.http({ userRepository.getUserInfo() },
            response = {
                _state.postValue(it?.userInfo?.let { UserInfoSuccess(it) })
            },
            error = {
                _state.postValue(UserStateError(it))
            })
    }

    /**
     * 修改用户信息
     */
    fun updateUserInfo(key: String, value: String) {
        _state.postValue(UserStateLoading)
        viewModelScope.http({ userRepository.updateUserInfo(key, value) },
            response = {
                _state.postValue(UserInfoEditSuccess("修改成功"))
            },
            error = {
                _state.postValue(UserStateError(it))
            })
    }

    /**
     * 版本更新
     */
    fun getUpdateInfo() {
        _updateState.postValue(UpdateStateLoading)
        // A null response posts null to updateState, which is kept apart from state so an update
        // check never replaces the user info. The server compares with the installed version.
        viewModelScope.http({ userRepository.updateInfo(getApplication<Application>().run { packageManager.getPackageInfo(packageName, 0).versionCode }) },
            response = {
                _updateState.postValue(it?.let { it1 -> UpdateStateSuccess(it1) })
            },
            error = {
                _updateState.postValue(UpdateStateError(it))
            })
    }
}
