/*
 * Callback pair that ProjectAdapter's row buttons invoke and that ProjectFragment implements.
 */
package com.raldabex.ark.hub.ui.project

import com.quarivik.model.model.project.ProjectEntry

interface DeviceStatusClick {
    fun onRenewClick(data: ProjectEntry)
    fun onAddClick(entry: ProjectEntry)
}
