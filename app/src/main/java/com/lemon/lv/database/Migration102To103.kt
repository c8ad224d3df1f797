/*
 * Moves the schema from 102 to 103 by adding the text column aiVideoSubType to
 * TemplateProjectInfo; existing rows receive an empty string.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration102To103 : Migration(102, 103) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `aiVideoSubType` TEXT NOT NULL DEFAULT ''")
    }
}
