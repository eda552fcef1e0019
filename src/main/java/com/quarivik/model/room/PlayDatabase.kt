/*
 * Defines the Room schema step from database version 1 to 2, which adds the banner_bean table that
 * BannerBeanDao reads and writes.
 */
package com.quarivik.model.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The created columns must match what Room expects for the version 2 BannerBean entity, or Room's
 * schema check fails when the database opens.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
    // IF NOT EXISTS keeps this from failing when banner_bean is already present.
    override fun migrate(database: SupportSQLiteDatabase) {
        // 新增 banner_bean 表
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `banner_bean` (" +
                    "`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`desc` TEXT NOT NULL, " +
                    "`id` INTEGER NOT NULL, " +
                    "`imagePath` TEXT NOT NULL, " +
                    "`isVisible` INTEGER NOT NULL, " +
                    "`order` INTEGER NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`url` TEXT NOT NULL, " +
                    "`file_path` TEXT NOT NULL" +
                    ")"
        )
    }
}
