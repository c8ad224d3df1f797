/*
 * Upgrades 76 to 77 by creating ProjectCheckInfo, keyed by a text projectId, with an integer
 * checkMaterialTime defaulting to 0.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration76 : Migration(76, 77) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an already present table untouched.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ProjectCheckInfo` " +
                "(`projectId` TEXT PRIMARY KEY NOT NULL DEFAULT '', " +
                "`checkMaterialTime` INTEGER NOT NULL DEFAULT 0)"
        )
    }
}
