/*
 * Callback that receives start and stop reports from RunScriptTool; as a fun interface it can be
 * passed as a lambda.
 */
package com.raldabex.ark.hub.tool

fun interface ScriptRunStatus {
    fun runStatus(state: ScriptRunStatusType)
}
