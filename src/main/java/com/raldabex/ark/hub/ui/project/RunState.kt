package com.raldabex.ark.hub.ui.project

/**
 * Sealed root of the values exposed through ProjectViewModel.runState.
 */
sealed class RunState
