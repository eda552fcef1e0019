package com.raldabex.ark.hub.ui.widget

/**
 * 功能描述: 悬浮窗 - 结束按钮点击
 */
fun interface FloatStopClick {

    /**
     * Invoked when the floating stop image is tapped.
     */
    fun onFloatStopClick()
}
