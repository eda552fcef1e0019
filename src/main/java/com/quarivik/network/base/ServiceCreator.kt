package com.quarivik.network.base

/**
 * 将cookies去重一下
 */
internal fun encodeCookie(cookies: List<String>): String {
    val sb = StringBuilder()
    val set = HashSet<String>()
    val arr = cookies.map { cookie ->
        cookie.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    // Segments are compared as exact strings, so " Path=/" and "Path=/" both stay.
    arr.forEach { it ->
        it.mapNotNull { item ->
            if (!set.contains(item)) item else null
        }.forEach {
            set.add(it)
        }
    }

    // HashSet iteration order is unspecified, so the joined segments may not keep their input
    // order.
    val ite = set.iterator()
    while (ite.hasNext()) {
        val cookie = ite.next()
        sb.append(cookie).append(";")
    }

    // Removes only the one trailing separator added after the last segment.
    val last = sb.lastIndexOf(";")
    if (sb.length - 1 == last) {
        sb.deleteCharAt(last)
    }

    return sb.toString()
}
