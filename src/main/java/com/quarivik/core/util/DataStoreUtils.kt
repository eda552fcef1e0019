package com.quarivik.core.util

import android.content.Context
import com.raldabex.ark.hub.App

/**
 * Key-value settings kept on the phone, in SharedPreferences of the app.
 */
object DataStoreUtils {

    private val preferences get() = App.app.getSharedPreferences("data_store", Context.MODE_PRIVATE)

    suspend fun saveFloatData(key: String, value: Float) {
        preferences.edit().putFloat(key, value).commit()
    }

    suspend fun saveIntData(key: String, value: Int) {
        preferences.edit().putInt(key, value).commit()
    }

    suspend fun saveLongData(key: String, value: Long) {
        preferences.edit().putLong(key, value).commit()
    }

    suspend fun saveStringData(key: String, value: String) {
        preferences.edit().putString(key, value).commit()
    }
}
