/*
 * Upgrades 69 to 70 by adding one text column to ProjectSnapshot and two to TemplateProjectInfo,
 * each defaulting to ''. It then creates ReplaceJobEntity if absent; that table is keyed by
 * originCutSameDataId, has isReverse and mediaType as integers defaulting to 0, and has six
 * required text columns with no default.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class LVDatabaseMigration69 : Migration(69, 70) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // enterpriseUid is TEXT, not INTEGER, so old ProjectSnapshot rows hold ''.
        database.execSQL(
            "ALTER TABLE `ProjectSnapshot` ADD `enterpriseUid` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `promptTextDetail` TEXT NOT NULL DEFAULT ''"
        )
        // promptTextCnt is also stored as TEXT, so existing rows read '' rather than 0.
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `promptTextCnt` TEXT NOT NULL DEFAULT ''"
        )
        // replacejob表
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ReplaceJobEntity` " +
                "(`originCutSameDataId` TEXT NOT NULL, " + "`projectId` TEXT NOT NULL, " +
                "`isReverse` INTEGER NOT NULL DEFAULT 0, " + "`saveDir` TEXT NOT NULL, " +
                "`path` TEXT NOT NULL, " + "`sourcePath` TEXT NOT NULL, " +
                "`mediaType` INTEGER NOT NULL DEFAULT 0, " + "`uri` TEXT NOT NULL, " +
                "PRIMARY KEY(`originCutSameDataId`))"
        )
    }
}
