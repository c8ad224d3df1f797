/*
 * Upgrades the Room schema from 12 to 13. It adds size, segmentCount and type columns to
 * ProjectSnapshot, then creates TemplateProjectInfo keyed by a text projectId. Later migrations in
 * this package add columns to that table.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration12To13 : Migration(12, 13) {

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `size` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `segmentCount` INTEGER NOT NULL DEFAULT 0")
        // Unlike the numeric columns above, type defaults to 'edit' rather than empty, so
        // snapshots that existed before this upgrade carry that value.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `type` TEXT NOT NULL DEFAULT 'edit'")

        //添加模板表
        database.execSQL("CREATE TABLE IF NOT EXISTS `TemplateProjectInfo` (`projectId` TEXT PRIMARY KEY NOT NULL, `templateId` TEXT NOT NULL, `templateType` TEXT NOT NULL," +
                "`categoryName` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `hasEditText` TEXT NOT NULL," +
                "`pageEnterFrom` TEXT NOT NULL,`enterFrom` TEXT NOT NULL,`pipCount` INTEGER NOT NULL," +
                "`isOwn` TEXT NOT NULL,`shootCount` TEXT NOT NULL,`isWatermark` INTEGER NOT NULL)")
    }
}
