/*
 * Upgrades the Room schema from 63 to 64 by adding five columns across three tables, one ALTER
 * TABLE statement each, run in order.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration63 : Migration(63, 64) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite requires a NOT NULL added column to have a non-null DEFAULT, which fills every
        // existing row; here canAutoFill becomes 0.
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `canAutoFill` INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE `ProjectSnapshot` ADD `enableFilterEffect` INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `enableFilterEffect` INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE `ImportExternalFontsInfo` ADD `uid` INTEGER NOT NULL DEFAULT 0"
        )
        // The path column defaults to the empty string, so existing font rows read '' and never
        // null.
        database.execSQL(
            "ALTER TABLE `ImportExternalFontsInfo` ADD `path` TEXT NOT NULL DEFAULT ''"
        )
    }
}
