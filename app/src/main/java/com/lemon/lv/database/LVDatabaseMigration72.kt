/*
 * Upgrades 72 to 73 by adding two non-null text columns to TemplateProjectInfo, first
 * homePageFromVideoTypeId and then homePageFromPage, each set to '' in existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration72 : Migration(72, 73) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `homePageFromVideoTypeId` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `homePageFromPage` TEXT NOT NULL DEFAULT ''"
        )
    }
}
