/*
 * Moves the schema from 103 to 104 by adding a text column origin to library_music, defaulting to
 * an empty string.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration103To104 : Migration(103, 104) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `library_music` ADD `origin` TEXT NOT NULL DEFAULT ''")
    }
}
