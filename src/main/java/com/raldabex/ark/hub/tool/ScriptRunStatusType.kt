/*
 * The two run states sent to ScriptRunStatus: start once a script launched, stop when it failed or
 * was not run.
 */
package com.raldabex.ark.hub.tool

enum class ScriptRunStatusType {
    start,
    stop
}
