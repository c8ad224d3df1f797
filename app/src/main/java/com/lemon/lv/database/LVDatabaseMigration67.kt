/*
 * Upgrades 67 to 68 by adding five non-null columns to TemplateProjectInfo: two text columns
 * defaulting to '' and three integer columns defaulting to 0, one statement each.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration67 : Migration(67, 68) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `shopId` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `enterFromMusicId` TEXT NOT NULL DEFAULT ''"
        )
        // enterFromMusicStart is an integer column, so existing rows read 0.
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `enterFromMusicStart` INTEGER NOT NULL DEFAULT 0"
        )
        // hasNoOriginalAudioTrack and the following isPin are both integers whose default of 0
        // fills existing rows.
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `hasNoOriginalAudioTrack` INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `isPin` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
