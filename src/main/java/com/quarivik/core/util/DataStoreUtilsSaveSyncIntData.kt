package com.quarivik.core.util

import kotlinx.coroutines.runBlocking

fun DataStoreUtils.saveSyncIntData(key: String, value: Int) {
    // Blocks the calling thread until the int save finishes.
    runBlocking { DataStoreUtils.saveIntData(key, value) }
}
