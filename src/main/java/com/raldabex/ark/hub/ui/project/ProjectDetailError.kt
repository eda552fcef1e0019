/*
 * Detail-state variant carrying a failure message string.
 */
package com.raldabex.ark.hub.ui.project

data class ProjectDetailError(var msg:String):ProjectDetailState()
