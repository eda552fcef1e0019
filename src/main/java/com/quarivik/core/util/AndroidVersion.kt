package com.quarivik.core.util

import android.os.Build

/**
 * 系统版本判断
 */
object AndroidVersion {

    fun hasNougat() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
