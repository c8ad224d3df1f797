/*
 * Upgrades the Room schema from 115 to 116 by adding two text columns, fragmentChangeType and
 * dynamicSlotsConfigT2DStr, to TemplateProjectInfo, both defaulting to empty strings.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration115To116 : Migration(115, 116) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `fragmentChangeType` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `dynamicSlotsConfigT2DStr` TEXT NOT NULL DEFAULT ''")
    }
}
