/*
 * Upgrades 68 to 69 by adding a non-null enterpriseId text column to ProjectSnapshot, set to '' in
 * existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration68 : Migration(68, 69) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `ProjectSnapshot` ADD `enterpriseId` TEXT NOT NULL DEFAULT ''"
        )
    }
}
