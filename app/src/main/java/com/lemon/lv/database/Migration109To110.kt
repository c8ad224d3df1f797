/*
 * Upgrades the Room schema from 109 to 110 with two TemplateProjectInfo text columns. SQLite adds
 * one column per ALTER TABLE, so each column gets its own call.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration109To110 : Migration(109, 110) {

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `recommendMusicRequestId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `selectMusicId` TEXT NOT NULL DEFAULT ''")
    }
}
