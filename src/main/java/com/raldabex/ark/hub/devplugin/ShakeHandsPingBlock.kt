/*
 * Each invocation calls the connection's ping once and suspends until it returns.
 */
package com.raldabex.ark.hub.devplugin

internal class ShakeHandsPingBlock(private val connection: Connection) {
    suspend operator fun invoke() {
        connection.ping()
    }
}
