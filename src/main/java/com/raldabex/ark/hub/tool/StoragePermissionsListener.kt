/*
 * Declares a callback invoked when storage permissions succeed.
 */
package com.raldabex.ark.hub.tool

interface StoragePermissionsListener {
    fun onSuccess()
}
