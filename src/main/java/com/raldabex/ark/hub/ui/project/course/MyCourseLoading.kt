/*
 * A single shared loading state; the fragment matches it by equality because it carries no data.
 */
package com.raldabex.ark.hub.ui.project.course

object MyCourseLoading: MyCourseState()
