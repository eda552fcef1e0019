/*
 * Singleton list-loading marker; ProjectFragment shows the loading view only for a refresh that
 * starts from an empty list.
 */
package com.raldabex.ark.hub.ui.project

object ProjectListLoading : ProjectState()
