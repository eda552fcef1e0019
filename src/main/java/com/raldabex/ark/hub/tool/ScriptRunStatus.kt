package com.raldabex.ark.hub.tool

/**
 * Receives start and stop notices from RunScriptTool when scripts launch or fail.
 */
interface ScriptRunStatus {
    fun runStatus(state: ScriptRunStatusType)
}
