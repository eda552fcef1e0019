/*
 * Error state holding a message, one case of MyCourseState.
 */
package com.raldabex.ark.hub.ui.project.course

data class MyCourseError(var msg: String) : MyCourseState()
