/*
 * Upgrades the Room schema from 107 to 108 by adding anchorInfoJsonStr to TemplateProjectInfo,
 * with an empty string for existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration107To108 : Migration(107, 108) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `anchorInfoJsonStr` " +
                " TEXT NOT NULL DEFAULT ''")
    }
}
