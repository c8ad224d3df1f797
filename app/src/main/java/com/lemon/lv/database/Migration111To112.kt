/*
 * Upgrades the Room schema from 111 to 112 by adding one INTEGER column to ProjectSnapshot and
 * three columns to TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration111To112: Migration(111,112) {

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `singleFunctionType` INTEGER NOT NULL DEFAULT 0")

        // The INTEGER columns added here default to 0 for existing rows, and aiMomentTaskId
        // defaults to an empty string.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isSmartTemplateV5` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `aiMomentTaskId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isPostMute` INTEGER NOT NULL DEFAULT 0")
    }

}
