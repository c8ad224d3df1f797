/*
 * Upgrades 74 to 75 by adding templateDuration and templateTag to ProjectSnapshot; both are TEXT,
 * so even the duration is stored as a string defaulting to ''.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration74 : Migration(74, 75) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `ProjectSnapshot` ADD `templateDuration` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `ProjectSnapshot` ADD `templateTag` TEXT NOT NULL DEFAULT ''"
        )
    }
}
