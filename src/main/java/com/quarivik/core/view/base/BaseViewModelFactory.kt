package com.quarivik.core.view.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 没有注解处理器生成注入代码, 由此创建 view model: 取其唯一的 public 构造方法,
 * Application 类型的参数传入 application, 其余参数 (仓库类) 用各自的无参构造方法创建
 */
class BaseViewModelFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val constructor = modelClass.constructors.single { !it.isSynthetic }
        val args = constructor.parameterTypes.map { type ->
            if (type.isInstance(application)) application else type.getDeclaredConstructor().newInstance()
        }
        return modelClass.cast(constructor.newInstance(*args.toTypedArray()))!!
    }
}
