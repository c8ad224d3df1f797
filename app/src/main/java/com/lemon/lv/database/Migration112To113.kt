/*
 * Upgrades the Room schema from 112 to 113 by adding the same INTEGER subTemplateType column,
 * default 0, to both ProjectSnapshot and TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration112To113: Migration(112,113) {


    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `subTemplateType` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `subTemplateType` INTEGER NOT NULL DEFAULT 0")
    }
}
