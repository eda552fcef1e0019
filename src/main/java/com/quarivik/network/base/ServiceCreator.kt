package com.quarivik.network.base

import com.google.gson.Gson
import com.quarivik.core.Play
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. All three bases sit under the one server address serverUrl,
 * which the system property ark.server overrides and which may be changed at run time.
 */
object ServiceCreator {

    var serverUrl: String = System.getProperty("ark.server") ?: "http://203.0.113.10:8890/"

    /** Every call carries the signed-in user's token as a header. */
    private val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", Play.token).build())
            }
            .build()
    }

    fun <T> create(service: Class<T>): T = create(serverUrl + "api/", service)

    fun <T> createPay(service: Class<T>): T = create(serverUrl + "pay/", service)

    fun <T> createPhone(service: Class<T>): T = create(serverUrl + "phone/", service)

    private fun <T> create(url: String, service: Class<T>): T =
        RetrofitBuild(url, client, GsonConverterFactory.create(Gson())).retrofit.create(service)
}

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
