/*
 * Singleton marker for the detail state while loading.
 */
package com.raldabex.ark.hub.ui.project

object ProjectDetailLoading:ProjectDetailState()
