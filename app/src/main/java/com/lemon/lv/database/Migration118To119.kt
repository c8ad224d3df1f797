/*
 * Upgrades the Room schema from 118 to 119 by adding isFromIntelligentPreview to
 * TemplateProjectInfo, with 0 for existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration118To119 : Migration(118, 119) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isFromIntelligentPreview` INTEGER NOT NULL DEFAULT 0")

    }
}
