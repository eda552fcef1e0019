package com.quarivik.core.util

import kotlinx.coroutines.runBlocking

fun DataStoreUtils.saveSyncStringData(key: String, value: String) {
    // Blocks the calling thread until the string save finishes.
    runBlocking { DataStoreUtils.saveStringData(key, value) }
}
