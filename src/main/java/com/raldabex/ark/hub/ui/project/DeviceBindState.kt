/*
 * Sealed root for device-bind UI states, so a when over it can cover every declared subclass.
 */
package com.raldabex.ark.hub.ui.project

sealed class DeviceBindState {
}
