// Plain stand-in for the outside script engine's dev-plugin binary message (not the real one): the
// bytes of a binary frame with their MD5 in hex.
package org.autojs.autojs.core.model.devplugin

data class Bytes(val md5Hex: String, val bytes: ByteArray)
