/*
 * Each invocation makes one call to the connection's reconnect.
 */
package com.raldabex.ark.hub.devplugin

internal class PingReconnectBlock(private val connection: Connection) {

    suspend operator fun invoke() {
        connection.reconnect()
    }
}
