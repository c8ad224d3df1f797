/*
 * Upgrades 73 to 74 by adding a non-null replicatedProjectUrl text column to TemplateProjectInfo,
 * set to '' in existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration73 : Migration(73, 74) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `replicatedProjectUrl` TEXT NOT NULL DEFAULT ''"
        )
    }
}
