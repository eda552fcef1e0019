package com.quarivik.core.util

import kotlinx.coroutines.runBlocking

fun DataStoreUtils.saveSyncLongData(key: String, value: Long) {
    // Blocks the calling thread until the long save finishes.
    runBlocking { DataStoreUtils.saveLongData(key, value) }
}
