package com.quarivik.core.view.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

/**
 * 第一个参数 BaseData Json 解析的最大的一层, 大多出现在聚合中, 也可能是 data
 * 第二个参数 Data 具体数据的类型, 和实体类的类型相同
 */
abstract class BaseAndroidViewModel<BaseData, Data, Key : Any> : ViewModel() {

  val dataList = ArrayList<Data>()

  private val pageLiveData = MutableLiveData<Key>()

  // 每次设置新的 page 时重新调用 getData 加载数据
  val dataLiveData = pageLiveData.switchMap { key ->
    getData(key)
  }

  fun getDataList(page: Key) {
    // Main thread only; switchMap drops the previous getData source for each new key, so only the
    // latest key's results arrive.
    pageLiveData.value = page
  }

  abstract fun getData(page: Key): LiveData<Result<BaseData>>
}
