/*
 * Loads paged order lists and single order details, each on its own LiveData so the two never
 * overwrite each other's state. getOrderList advances pageIndex on each request, and refreshList
 * resets it to zero first.
 */
package com.raldabex.ark.hub.ui.order

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldabex.ark.hub.framework.base.http
import javax.inject.Inject

class OrderViewModel @Inject constructor(
    application: Application,
    private val orderRepository: OrderRepository
) :
    AndroidViewModel(application) {
    private val _state: MutableLiveData<OrderStatue> = MutableLiveData()
    val state: LiveData<OrderStatue> get() = _state
    private val _detailState: MutableLiveData<OrderDetailState> = MutableLiveData()
    val detailState: LiveData<OrderDetailState> get() = _detailState
    var pageIndex = 0

    fun refreshList() {
        pageIndex = 0
        getOrderList()
    }

    fun getOrderList() {
        _state.postValue(OrderStatusLoading)
        viewModelScope.http({
            // The post-increment sends the current page and then advances it: after refreshList
            // the first call sends 0 and the next sends 1. The index advances even if the request
            // then fails.
            orderRepository.getOrderList("all", pageIndex++)
        }, {
            // A null response or null records posts null.
            _state.postValue(it?.records?.let {
                OrderStatusSuccess(it)
            })
        }, {
            _state.postValue(OrderStatusError(it))
        })
    }

    fun getOrderDetail(orderId: Int) {
        _detailState.postValue(OrderDetailLoading)
        viewModelScope.http({
            orderRepository.getOrder(orderId)
        }, {
            // A null response or null detail posts null.
            _detailState.postValue(it?.detail?.let {
                OrderDetailSuccess(it)
            })
        }, {
            _detailState.postValue(OrderDetailError(it))
        })
    }
}
