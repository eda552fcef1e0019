package com.raldabex.ark.hub.ui.project

/**
 * A run state that pairs an integer state code with a group id.
 */
data class RunStateType(val state: Int, val groupId: String) : RunState()
