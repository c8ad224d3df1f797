/*
 * Upgrades 66 to 67 by creating the MediaData table and adding selfTemplateId to
 * TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration66 : Migration(66, 67) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this step succeed when MediaData is already present.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `MediaData` (`id` INTEGER PRIMARY KEY NOT NULL, " +
                "`duration` INTEGER NOT NULL)"
        )
        // Existing rows get the literal 'none', not an empty string.
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `selfTemplateId` TEXT NOT NULL DEFAULT 'none'"
        )
    }
}
