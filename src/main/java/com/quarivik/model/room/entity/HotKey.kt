package com.quarivik.model.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *
 * @Description: 热门Key实体类
 */
@Entity
data class HotKey(
    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0,
    val id: Int = 0, //4
    val link: String = "",
    val name: String, //面试
    val order: Int = 0, //1
    val visible: Int = 0, //1
)
