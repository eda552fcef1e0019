package com.raldabex.ark.hub.ui.util

object TextStringUtils {

    /**
     * 是否为大陆手机号 (11 位, 1 开头, 第二位 3-9)
     */
    fun isValidPhoneNumber(phone: String): Boolean = Regex("^1[3-9]\\d{9}$").matches(phone)
}
