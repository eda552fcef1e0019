package com.raldabex.ark.hub

import android.Manifest
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberExternalStoragePermissionsState(
    onPermissionsResult: (Boolean) -> Unit
): MultiplePermissionsState {
    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val permissionsState = rememberMultiplePermissionsState(
        permissions = permissions,
        onPermissionsResult = { permissionsMap ->
            val allGranted = permissionsMap.all { it.value }
            onPermissionsResult(allGranted)
        }
    )

    return permissionsState
}
