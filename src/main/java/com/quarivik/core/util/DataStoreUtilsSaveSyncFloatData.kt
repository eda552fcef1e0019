package com.quarivik.core.util

import kotlinx.coroutines.runBlocking

fun DataStoreUtils.saveSyncFloatData(key: String, value: Float) {
    // Blocks the calling thread until the float save finishes.
    runBlocking { DataStoreUtils.saveFloatData(key, value) }
}
