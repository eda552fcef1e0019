/*
 * Builds one Retrofit instance from a base URL, an OkHttp client and a Gson converter, created
 * eagerly at construction.
 */
package com.quarivik.network.base

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuild(url: String, client: OkHttpClient, gsonFactory: GsonConverterFactory) {

    val retrofit: Retrofit = with(Retrofit.Builder()) {
        baseUrl(url)
        this.client(client)
        addConverterFactory(gsonFactory)
        build()
    }

}
