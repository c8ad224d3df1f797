/*
 * Room migration from schema version 3 to 4 that adds fourteen upload and media metadata columns
 * to local_media_upload, one ALTER TABLE statement per column, run in the order written.
 */
package com.bytedance.ralmedor.database.migrate

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3_4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val tableName = "local_media_upload"
        // SQLite accepts an added NOT NULL column only with a non-null default, so each text
        // column here gets an empty default that existing rows take on.
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `asset_id` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `pippit_asset_id` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `security_check_task_id` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `download_url` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `cover_url` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `format` TEXT NOT NULL DEFAULT ''"
        )
        // Numeric columns such as size, width, height and duration_ms default to 0, so rows
        // written before this migration read as zero until they are updated.
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `size` INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `width` INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `height` INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `duration_ms` INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `mime` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `cover_key` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `file_name` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `$tableName` ADD COLUMN `thumbnail_path` TEXT NOT NULL DEFAULT ''"
        )
    }
}
