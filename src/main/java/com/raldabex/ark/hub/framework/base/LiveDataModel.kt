package com.raldabex.ark.hub.framework.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

/**
 * 在 IO 线程执行 block, 结果 (成功或异常) 以 Result 发给 LiveData
 */
fun <T> liveDataModel(block: suspend () -> T): LiveData<Result<T>> =
    liveData(Dispatchers.IO) {
        emit(runCatching { block() })
    }
