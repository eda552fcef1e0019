/*
 * Builds a remembered Compose permission state for external storage read and write, turning
 * Accompanist's per-permission results into one all-granted flag for the caller.
 */
@file:JvmName("RunScriptToolKt")

package com.raldabex.ark.hub.tool

import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberExternalStoragePermissionsState(
    onPermissionsResult: (Boolean) -> Unit
): MultiplePermissionsState
{
    val permissions = listOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    return rememberMultiplePermissionsState(
        permissions = permissions,
        onPermissionsResult = { result ->
            var allGranted = true
            if (result.isNotEmpty()) {
                // Any false entry gives false, e.g. READ true and WRITE false passes false; an
                // empty result map leaves the flag true.
                allGranted = result.values.all { it }
            }

            onPermissionsResult(allGranted)
        }
    )
}

/**
 * Key given to AESDecode.decodeAES when RunScriptTool reads a file with isEncrypt 0.
 */
const val AES_CODE = "YOUR_AES_KEY_16B"
