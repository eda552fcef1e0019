/*
 * Runs the login screen's login, registration, SMS and operator-check requests and reports every
 * outcome as a LoginState on one LiveData. The entry points post a pending state and then launch a
 * request in viewModelScope through http or http3. The second lambda of each call receives the
 * result and the third receives an error message. Login and registration both end in success,
 * which stores the session in Play, notifies article listeners and shows a toast.
 */
package com.raldabex.ark.hub.ui.login

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarivik.core.Play
import com.quarivik.core.util.showToast
import com.quarivik.model.model.Login
import com.quarivik.model.model.OperatorModel
import com.raldabex.ark.hub.R
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.framework.base.http3
import com.raldabex.ark.hub.ui.article.ArticleBroadCast
import com.pridavo.util.DeviceUtils
import javax.inject.Inject

class LoginViewModel @Inject constructor(application: Application,private val accountRepository: AccountRepository):AndroidViewModel(application){

    /**
     * Written only with postValue, so callbacks may post from any thread. Values posted before the
     * main thread dispatches them can collapse into the last one.
     */
    private val _state = MutableLiveData<LoginState>()
    val state :LiveData<LoginState> = _state
    fun toLogin(account: Account){
        // Posted before the request starts, so observers can show progress until a result or an
        // error replaces it.
        _state.postValue(Logging)
        login(account)
    }

    fun toRegister(account: Account){
        _state.postValue(Registering)
        register(account)
    }

    private fun login(account: Account){
        viewModelScope.http({
            accountRepository.getLogin(account.mobile,account.password,DeviceUtils.getDeviceParam(getApplication<Application>().applicationContext))
        },{
            // account.isLogin picks the toast and the null-result state, so a login with isLogin
            // false that returns null posts RegisterError.
            success(it,account.isLogin)
        },{
            _state.postValue(LoginError(it))
        })
    }

    private fun register(account: Account){
        viewModelScope.http({
            accountRepository.getRegister(account.mobile,account.password,account.code,account.username,account.avatarUrl,DeviceUtils.getDeviceParam(getApplication<Application>().applicationContext))
        },{
            // Always false, so registration always gets the register toast and the register error
            // on a null result.
            success(it,false)
        },{
            _state.postValue(RegisterError(it))
        })
    }

    /**
     * A null result posts the login or register error, so the state leaves Logging or Registering.
     */
    private fun success(login: Login?,isLogin : Boolean){


        if (login == null){
            _state.postValue(if (isLogin) LoginError("登录失败") else RegisterError("注册失败"))
            return
        }
        _state.postValue(LoginSuccess(login))
        // The session is stored after LoginSuccess is posted. The uuid and userId come from
        // login.loginUserVo, and imei holds the Android ID.
        Play.setLogin(true)
        Play.setUserInfo(model = DeviceUtils.getModel(),imei = DeviceUtils.getAndroidId(getApplication<Application>()),
            uuid = login.loginUserVo.uuid,token = login.token,uid = login.loginUserVo.userId
        )
        // Sent only after Play holds the new user info.
        ArticleBroadCast.sendArticleChangesReceiver(getApplication<Application>())
        showToast(getApplication<Application>(),if (isLogin){getApplication<Application>().getString(
            R.string.login_success)}else{getApplication<Application>().getString(R.string.register_success)})
     }

    fun sendSms(mobile : String){
        viewModelScope.http({
            accountRepository.sendSms(mobile)
        },{
            // A null result posts null itself, so observers of state must accept a null value.
            _state.postValue(if (it != null) {
                SmsSuccess(it)
            }else{
                null
            })
        },{
            _state.postValue(SmsError(it))
        })
    }

    fun checkOperator(mobile: String){
        // The error lambda is empty, so a failed check posts nothing and the state keeps its
        // previous value.
        viewModelScope.http3({
            accountRepository.checkOperator(mobile)
        },{
            _state.postValue(if (it != null) OperatorSuccess(it) else null)
        },{})
    }
}
