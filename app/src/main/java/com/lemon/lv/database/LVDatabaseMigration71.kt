/*
 * Upgrades 71 to 72 by adding an integer isOneoffType column to ProjectSnapshot, so existing rows
 * read 0.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration71 : Migration(71, 72) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `ProjectSnapshot` ADD `isOneoffType` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
