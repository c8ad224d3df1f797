/*
 * Room migration from schema version 2 to 3 that creates the inspiration_item table, keyed by a
 * text id, with group id, type, creation time and JSON text columns.
 */
package com.bytedance.ralmedor.database.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2_3: Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes this step a no-op when the table already exists.
        val sql = StringBuilder("CREATE TABLE IF NOT EXISTS `inspiration_item` (")
            .append("`id` TEXT NOT NULL, ")
            .append("`group_id` TEXT NOT NULL, ")
            .append("`inspiration_type` INTEGER NOT NULL, ")
            .append("`create_time` INTEGER NOT NULL, ")
            .append("`data_json` TEXT NOT NULL, ")
            .append("PRIMARY KEY(`id`))")
            .toString()
        database.execSQL(sql)
    }
}
