/*
 * Fetches home banner data through MainRepository and publishes it as HomeState on LiveData.
 * getBanner first posts BannerLoading, then hands a non-null HomeData to bannerSuccess. A null
 * result and the third callback both post BannerError.
 */
package com.raldabex.ark.hub.ui.home.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarivik.model.model.home.DataItem
import com.quarivik.model.model.home.HomeData
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.home.MainRepository
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    application: Application, private val mainRepository: MainRepository
) :
    AndroidViewModel(application) {
    private val _state = MutableLiveData<HomeState>()
    val state: LiveData<HomeState>
        get() = _state

    fun getBanner() {
        // postValue keeps only the latest value until the main thread runs, so a fast reply can
        // replace BannerLoading before observers see it.
        _state.postValue(BannerLoading)
        viewModelScope.http({
            mainRepository.getBanner()
        }, { if (it != null) bannerSuccess(it) else _state.postValue(BannerError) }, {
            _state.postValue(BannerError)
        })
    }


    /**
     * Reads only the first page item, cast to DataItem. With three items it posts BannerSuccess
     * holding item 0's data; with zero items it posts BannerError.
     */
    fun bannerSuccess(model: HomeData) {
        if (model.page.items.isNotEmpty()) {
            _state.postValue(BannerSuccess((model.page.items[0] as DataItem).data))
        } else _state.postValue(BannerError)
    }


}
