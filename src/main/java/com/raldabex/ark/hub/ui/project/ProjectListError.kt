/*
 * List-state error; ProjectFragment shows the retry view only when its list is empty.
 */
package com.raldabex.ark.hub.ui.project

data class ProjectListError(var msg:String):ProjectState()
