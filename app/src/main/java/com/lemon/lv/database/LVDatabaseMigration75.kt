/*
 * Upgrades 75 to 76 by adding two columns to ProjectSnapshot: recommendParams, text defaulting to
 * '', and generatedByCopy, an integer defaulting to 0.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration75 : Migration(75, 76) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `ProjectSnapshot` ADD `recommendParams` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `ProjectSnapshot` ADD `generatedByCopy` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
