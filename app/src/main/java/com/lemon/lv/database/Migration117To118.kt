/*
 * Upgrades the Room schema from 117 to 118 by adding two INTEGER columns to RecorderPromptInfo,
 * each defaulting to 0.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration117To118 : Migration(117, 118) {

    override fun migrate(database: SupportSQLiteDatabase) {

        // 为 RecorderPromptInfo 表添加草稿类型和背景透明度字段
        database.execSQL("ALTER TABLE `RecorderPromptInfo` ADD `draftType` INTEGER NOT NULL DEFAULT 0")
        // Existing rows get a bgAlpha of 0, not a nonzero value.
        database.execSQL("ALTER TABLE `RecorderPromptInfo` ADD `bgAlpha` INTEGER NOT NULL DEFAULT 0")
    }
}
