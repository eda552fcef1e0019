package com.pridavo.util

import java.security.MessageDigest

/**
 * MD5 digest of a string's UTF-8 bytes as 32 lowercase hex digits (the pay order signature).
 */
object MD5 {
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
