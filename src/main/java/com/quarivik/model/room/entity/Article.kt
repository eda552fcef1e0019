package com.quarivik.model.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An article kept in browse_history; localType tells which list it belongs to.
 */
@Entity(tableName = "browse_history")
data class Article(
    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0,
    @ColumnInfo(name = "apk_link") val apkLink: String,
    val audit: Int,
    val author: String,
    @ColumnInfo(name = "can_edit") val canEdit: Boolean,
    @ColumnInfo(name = "chapter_id") val chapterId: Int,
    @ColumnInfo(name = "chapter_name") val chapterName: String,
    val collect: Boolean,
    @ColumnInfo(name = "course_id") val courseId: Int,
    val desc: String,
    @ColumnInfo(name = "desc_md") val descMd: String,
    @ColumnInfo(name = "envelope_pic") val envelopePic: String,
    val fresh: Boolean,
    val id: Int,
    val link: String,
    @ColumnInfo(name = "nice_date") val niceDate: String,
    @ColumnInfo(name = "nice_share_date") val niceShareDate: String,
    val origin: String,
    val prefix: String,
    @ColumnInfo(name = "project_link") val projectLink: String,
    @ColumnInfo(name = "publish_time") val publishTime: Long,
    @ColumnInfo(name = "self_visible") val selfVisible: Int,
    @ColumnInfo(name = "share_date") val shareDate: Long,
    @ColumnInfo(name = "share_user") val shareUser: String,
    @ColumnInfo(name = "super_chapter_id") val superChapterId: Int,
    @ColumnInfo(name = "super_chapter_name") val superChapterName: String,
    val title: String,
    val type: Int,
    @ColumnInfo(name = "user_id") val userId: Int,
    val visible: Int,
    val zan: Int,
    @ColumnInfo(name = "local_type") val localType: Int
)
