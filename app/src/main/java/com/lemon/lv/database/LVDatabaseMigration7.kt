/*
 * Upgrades 7 to 8 by deleting every row of media_data_trans while keeping the table and its
 * schema.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration7 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "DELETE FROM media_data_trans"
        )
    }
}
