/*
 * Upgrades 70 to 71 by adding a non-null replicateMusicInfo text column to TemplateProjectInfo,
 * set to '' in existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration70 : Migration(70, 71) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `replicateMusicInfo` TEXT NOT NULL DEFAULT ''"
        )
    }
}
