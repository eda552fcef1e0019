/*
 * Loading state with no data, so one shared object serves every use.
 */
package com.raldabex.ark.hub.ui.device

object DeviceBindOrRunStateLoading : DeviceBindOrRunState()
