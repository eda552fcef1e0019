package com.quarivik.core.view.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * fragment 的默认命令调用
 */
interface BaseFragmentInit : BaseInit {
  /**
   * 获取加载的 ContentView
   */
  fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View
}
