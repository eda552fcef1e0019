/*
 * Wraps one page of project entries, which may be null, as a ProjectState.
 */
package com.raldabex.ark.hub.ui.project

import com.quarivik.model.model.project.ProjectEntry

data class ProjectListSuccess(var projectEntry: List<ProjectEntry>? ,) :
    ProjectState()
