/*
 * Launches the connection's reconnect step as a coroutine in the caller's scope and returns its
 * Job.
 */
package com.raldabex.ark.hub.devplugin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PingLauncher(private val connection: Connection) {

    fun start(scope: CoroutineScope): Job = scope.launch {
        PingReconnectBlock(connection)()
    }
}
