package com.quarivik.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table banner_bean, as created by MIGRATION_1_2.
 */
@Entity(tableName = "banner_bean")
data class BannerBean(
    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0,
    val desc: String,
    val id: Int,
    val imagePath: String,
    val isVisible: Int,
    val order: Int,
    val title: String,
    val type: Int,
    val url: String,
    @ColumnInfo(name = "file_path") val filePath: String
)
