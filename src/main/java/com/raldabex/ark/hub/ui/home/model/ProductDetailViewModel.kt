/*
 * Loads one product's detail and the user's first saved address, each onto its own LiveData.
 * getProductDetail posts DetailLoading, then DetailSuccess or DetailError. getUserAddress posts no
 * loading state and ends in UserAddressSuccess or UserAddressError. The two calls share no state
 * and can run in either order.
 */
package com.raldabex.ark.hub.ui.home.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarivik.model.model.detail.ProductDetailEntry
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.home.MainRepository
import com.raldabex.ark.hub.ui.user.UserRepository
import javax.inject.Inject

class ProductDetailViewModel @Inject constructor(
    application: Application, private val mainRepository: MainRepository,
    private val userRepository: UserRepository
) :
    AndroidViewModel(application) {
    private val _state = MutableLiveData<DetailState>()

    private val _addressState = MutableLiveData<UserAddressState>()


    val state: LiveData<DetailState>
        get() = _state

    val addressState: LiveData<UserAddressState>
        get() = _addressState

    fun getProductDetail(productId: Int) {
        // Loading goes out first; a null result posts the error.
        _state.postValue(DetailLoading)
        viewModelScope.http({
            mainRepository.getProductDetail(productId = productId)
        }, { it?.let { entry -> detailSuccess(entry) } ?: _state.postValue(DetailError) }, {
            _state.postValue(DetailError)
        })
    }


    /**
     * Public, so a caller can publish an entry without making a request.
     */
    fun detailSuccess(model: ProductDetailEntry) {
        _state.postValue(DetailSuccess(model))
    }


    /**
     * Requests page 1 with 10 entries and keeps only the first. An empty or null list gives
     * UserAddressSuccess(null), while a null response posts nothing at all.
     */
    fun getUserAddress() {
        viewModelScope.http({
            userRepository.getUserAddressList(1, 10)
        }, {
            it?.let { entry ->
                val firstAddress = if (entry.list != null && entry.list.size > 0) entry.list[0] else null
                _addressState.postValue(UserAddressSuccess(firstAddress))
            }

        }, {
            _addressState.postValue(UserAddressError)
        })
    }


}
