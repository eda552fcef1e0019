// Plain stand-in for the outside script engine's socket state (not the real one): a state code with
// an optional text.
package org.autojs.autojs.core.network.socket

data class State(val state: Int, val text: String? = null)
