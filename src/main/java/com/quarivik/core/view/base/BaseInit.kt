package com.quarivik.core.view.base

/**
 * activity 和 fragment 的默认命令调用
 */
interface BaseInit {

  /**
   * 加载控件和设置监听
   */
  fun initView()

  /**
   * 初始化数据和加载数据
   */
  fun initData()

}
