/*
 * Upgrades 64 to 65 by adding a non-null feedVid text column to ProjectSnapshot, set to '' in
 * existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration64 : Migration(64, 65) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `ProjectSnapshot` ADD `feedVid` TEXT NOT NULL DEFAULT ''"
        )
    }
}
