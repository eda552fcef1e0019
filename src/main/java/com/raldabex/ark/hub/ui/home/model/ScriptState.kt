/*
 * Sealed root for the loading, success and error states of the product list.
 */
package com.raldabex.ark.hub.ui.home.model


sealed class ScriptState
