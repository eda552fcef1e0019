package com.quarivik.core.view.base

import android.view.View

/**
 * activity 的默认命令调用
 */
interface BaseActivityInit : BaseInit {
  /**
   * 获取加载的 ContentView
   */
  fun getLayoutView(): View
}
