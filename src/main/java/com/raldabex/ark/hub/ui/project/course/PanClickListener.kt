/*
 * Callback that hands a tapped MyCourseEntry to its handler.
 */
package com.raldabex.ark.hub.ui.project.course

import com.quarivik.model.model.project.MyCourseEntry

interface PanClickListener {
    fun onPanClick(entry: MyCourseEntry)
}
