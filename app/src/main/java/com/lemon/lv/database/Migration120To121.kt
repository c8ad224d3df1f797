/*
 * Upgrades the Room schema from 120 to 121 by adding aiMusicInfoJsonStr to TemplateProjectInfo,
 * with an empty string for existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration120To121 : Migration(120, 121) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `aiMusicInfoJsonStr` TEXT NOT NULL DEFAULT ''")
    }
}
