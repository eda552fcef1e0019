/*
 * Sealed root of the states ProjectViewModel posts to its state stream, so a when over them can be
 * exhaustive.
 */
package com.raldabex.ark.hub.ui.project

sealed class ProjectState
