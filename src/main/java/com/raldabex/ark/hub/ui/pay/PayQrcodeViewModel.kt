/*
 * Asks the order repository whether an order has been paid and exposes the result as LiveData.
 * checkOrderPayStatus posts CheckLoading first, then hands http three lambdas: the repository
 * call, a handler for its result, and one that posts CheckError. Observers of state therefore see
 * a loading value followed by a success, a null or an error.
 */
package com.raldabex.ark.hub.ui.pay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarivik.model.model.order.CheckOrderPayEntry
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.order.OrderRepository
import javax.inject.Inject

class PayQrcodeViewModel @Inject constructor(application: Application, private val accountRepository: OrderRepository) :
        AndroidViewModel(application) {

    private val _state = MutableLiveData<PayQrcodeStatue>()

    val state: LiveData<PayQrcodeStatue>
        get() = _state

    fun checkOrderPayStatus(orderId: Int) {

        // postValue is delivered later on the main thread, and if the result is posted before
        // then, observers may only receive the later value.
        _state.postValue(CheckLoading)

        viewModelScope.http({
            accountRepository.checkOrderPay(orderId)
        }, {
            // A null result posts null itself, so observers of state must handle a null value as
            // well as CheckSuccess.
            data: CheckOrderPayEntry? -> _state.postValue(if (data != null) CheckSuccess(data) else null)
        }, {
            _state.postValue(CheckError)
        })

    }

}
