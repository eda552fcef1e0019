/*
 * Singleton loading marker, matched by identity; ProjectFragment takes no action on it.
 */
package com.raldabex.ark.hub.ui.project

object DeviceStatusLoading : ProjectState()
