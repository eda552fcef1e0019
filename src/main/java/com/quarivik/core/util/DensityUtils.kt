package com.quarivik.core.util

import android.content.Context

/**
 * dp 转 px
 */
fun dp2px(context: Context, dpValue: Float): Int =
    (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

@JvmName("dp2pxWithContext")
fun Context.dp2px(dpValue: Float): Int = dp2px(this, dpValue)
