/*
 * Singleton ScriptState posted when a product page request fails or returns null.
 */
package com.raldabex.ark.hub.ui.home.model

object ScriptError : ScriptState()
