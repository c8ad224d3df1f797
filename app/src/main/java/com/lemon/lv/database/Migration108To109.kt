/*
 * Upgrades the Room schema from 108 to 109 by adding six columns to TemplateProjectInfo and one to
 * ProjectSnapshot. Each column is NOT NULL with a default, so rows that existed before the upgrade
 * stay valid.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration108To109 : Migration(108, 109) {

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `musicRecommendKey` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `musicRecommendTaskId` TEXT NOT NULL DEFAULT ''")
        // Both material count columns are TEXT, so rows that existed before the upgrade get an
        // empty string here, not zero.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `scannedMaterialCnt` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `scannedMaterialUsedCnt` TEXT NOT NULL DEFAULT ''")
        // This is the one INTEGER column in this step, and existing rows read as 0.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isCurUseOriginalMusic` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `originalTemplateUrlDirName` TEXT NOT NULL DEFAULT ''")

        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `fromPersonalTab` TEXT NOT NULL DEFAULT ''")
    }
}
