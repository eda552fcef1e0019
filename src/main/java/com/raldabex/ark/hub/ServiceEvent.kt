/*
 * Immutable event record carrying a service's type, run and connect states, user and group
 * identity, script path and encryption flag.
 */
package com.raldabex.ark.hub

data class ServiceEvent(val type: Int,
                        val runState: Int? = 0,
                        val connectState: Int? = 0,
                        val uuid: String,
                        val groupId: String? = "",
                        val userName: String,
                        val scriptPath: String? = "",
                        val userId: Int,
                        var isEncrypt: Int? = 0)
