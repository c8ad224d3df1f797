/*
 * Moves the schema from 100 to 101 by adding isClickCanvas to ProjectCheckInfo, with existing rows
 * set to 0.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration100To101 : Migration(100, 101) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `ProjectCheckInfo` ADD `isClickCanvas` INTEGER NOT NULL DEFAULT 0")
    }
}
