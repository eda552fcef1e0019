/*
 * Singleton ScriptState posted before each product page request.
 */
package com.raldabex.ark.hub.ui.home.model

object ScriptLoading : ScriptState()
