/*
 * Upgrades 77 to 78 by adding an integer hasShoot column to TemplateProjectInfo, set to 0 in
 * existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration77 : Migration(77, 78) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `hasShoot` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
