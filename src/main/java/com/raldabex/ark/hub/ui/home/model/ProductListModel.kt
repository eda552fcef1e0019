/*
 * Pages through the products of one category via MainRepository. Each fetch posts ScriptLoading,
 * then ScriptSuccess with that page's records or ScriptError. refreshList resets paging before it
 * fetches, and getScriptList fetches whichever page comes next.
 */
package com.raldabex.ark.hub.ui.home.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raldabex.ark.hub.framework.base.http
import com.raldabex.ark.hub.ui.home.MainRepository
import javax.inject.Inject

class ProductListModel @Inject constructor(
    application: Application, private val mainRepository: MainRepository
) :
    AndroidViewModel(application) {
    private val _state = MutableLiveData<ScriptState>()


    private var categoryId = 0

    /**
     * Holds the page for the next request. After refreshList sets it to 1, that request uses page
     * 1 and leaves the value at 2.
     */
    var pageIndex = 1

    val state: LiveData<ScriptState>
        get() = _state

    fun refreshList(categoryId: Int) {
        pageIndex = 1
        getScriptList(categoryId)
    }

    fun getScriptList(categoryId: Int) {
        this.categoryId = categoryId
        // Loading is posted before the request; a fast reply can replace it before observers see
        // it.
        _state.postValue(ScriptLoading)
        viewModelScope.http({
            // each request advances to the next page
            mainRepository.getProductList(pageIndex++, categoryId)
        }, { _state.postValue(if (it == null) ScriptError else ScriptSuccess(it.records)) }, {
            _state.postValue(ScriptError)
        })
    }


}
