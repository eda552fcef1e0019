/*
 * Room table row for a project category; passing uid as 0 lets Room generate the key on insert.
 */
package com.quarivik.model.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProjectClassify(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val courseId: Int,
    val id: Int,
    val name: String,
    val order: Int,
    val parentChapterId: Int,
    val userControlSetTop: Boolean,
    val visible: Int
)
