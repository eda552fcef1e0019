/*
 * Submits new or edited user addresses through the repository and reports progress to observers as
 * one AddressPush state stream. Each call first posts AddressPushLoading, then AddressPushSuccess
 * or AddressPushError from the http callbacks, with the error callback's message wrapped in the
 * error state.
 */
package com.raldabex.ark.hub.ui.user.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarivik.network.entry.UserAddressParam
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.user.UserRepository
import javax.inject.Inject

class AddressEditModel @Inject constructor(application: Application, private val userRepository: UserRepository) : AndroidViewModel(application) {


    /**
     * Every update goes through postValue, so it may be set from any thread. Several posts made
     * before the main thread runs collapse into the last one.
     */
    private val _addressState = MutableLiveData<AddressPush>()
    val addressState: LiveData<AddressPush> get() = _addressState

    fun pushAddress(addressParam:UserAddressParam) {
        _addressState.postValue(AddressPushLoading)
        viewModelScope.http({
            userRepository.pushAddress(addressParam)
        }, {
            _addressState.postValue(AddressPushSuccess)
          },{
            _addressState.postValue(AddressPushError(it))
        })

    }

    fun editAddress(addressParam:UserAddressParam) {
        _addressState.postValue(AddressPushLoading)
        viewModelScope.http({
            userRepository.editAddress(addressParam)
        }, {
            _addressState.postValue(AddressPushSuccess)
        },{
                _addressState.postValue(AddressPushError(it))
            })

    }

}
