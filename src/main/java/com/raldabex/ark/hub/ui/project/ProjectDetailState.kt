/*
 * Sealed root, so a when over detail states can be exhaustive.
 */
package com.raldabex.ark.hub.ui.project

sealed class ProjectDetailState
