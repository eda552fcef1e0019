package com.quarivik.core.util

import android.content.Context
import com.raldabex.ark.hub.App
import kotlinx.coroutines.runBlocking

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

fun DataStoreUtils.saveSyncFloatData(key: String, value: Float) {
    // Blocks the calling thread until the float save finishes.
    runBlocking { DataStoreUtils.saveFloatData(key, value) }
}

fun DataStoreUtils.saveSyncIntData(key: String, value: Int) {
    // Blocks the calling thread until the int save finishes.
    runBlocking { DataStoreUtils.saveIntData(key, value) }
}

fun DataStoreUtils.saveSyncLongData(key: String, value: Long) {
    // Blocks the calling thread until the long save finishes.
    runBlocking { DataStoreUtils.saveLongData(key, value) }
}

fun DataStoreUtils.saveSyncStringData(key: String, value: String) {
    // Blocks the calling thread until the string save finishes.
    runBlocking { DataStoreUtils.saveStringData(key, value) }
}
