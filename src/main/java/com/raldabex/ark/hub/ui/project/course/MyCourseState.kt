/*
 * Sealed root of the course-list states, so the fragment's when can match each subclass.
 */
package com.raldabex.ark.hub.ui.project.course

sealed class MyCourseState {
}
