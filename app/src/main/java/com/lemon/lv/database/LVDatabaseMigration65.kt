/*
 * Upgrades 65 to 66 by adding an integer isCommerce column to FavoriteSong, set to 0 in existing
 * rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration65 : Migration(65, 66) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `FavoriteSong` ADD `isCommerce` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
