/*
 * Keeps the latest reported connection State in one shared flow: emitState overwrites it and
 * collectors of state observe each new value.
 */
package com.raldabex.ark.hub.devplugin

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.autojs.autojs.core.network.socket.State

/**
 * 设备连接的状态：连接上报的最近一个状态
 */
object DevPlugin {

    /**
     * Stays null until the first emitState call.
     */
    private val _state = MutableStateFlow<State?>(null)
    val state: StateFlow<State?> = _state.asStateFlow()

    fun emitState(state: State) {
        _state.value = state
    }
}
