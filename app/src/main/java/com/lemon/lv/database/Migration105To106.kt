/*
 * Moves the schema from 105 to 106 by adding hasI2iGameplay to ProjectSnapshot and creating
 * DraftPerformInfo, keyed by draftId.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration105To106 : Migration(105, 106) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `hasI2iGameplay` INTEGER NOT NULL DEFAULT 0")
        // IF NOT EXISTS leaves an existing DraftPerformInfo untouched instead of failing.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DraftPerformInfo` (`draftId` TEXT PRIMARY KEY NOT NULL, `uploadedTime` INTEGER NOT NULL, `tosKey` TEXT NOT NULL)")
    }
}
