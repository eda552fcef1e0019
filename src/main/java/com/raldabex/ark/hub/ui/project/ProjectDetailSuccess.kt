/*
 * Detail-state variant holding the loaded ProjectDetailEntry.
 */
package com.raldabex.ark.hub.ui.project

import com.quarivik.model.model.project.ProjectDetailEntry

data class ProjectDetailSuccess(var projectDetailEntry: ProjectDetailEntry) :ProjectDetailState()
