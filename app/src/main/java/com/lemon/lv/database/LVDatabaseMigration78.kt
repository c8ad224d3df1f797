package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Upgrades 78 to 79. Even when an ALTER throws, migrate returns normally and Room carries on with
 * the upgrade.
 */
class LVDatabaseMigration78 : Migration(78, 79) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // A failure stops the remaining statements and is otherwise ignored.
        try {
            database.execSQL(
                "ALTER TABLE `TemplateProjectInfo` ADD `isFromRecPopup` TEXT NOT NULL DEFAULT ''"
            )
            database.execSQL(
                "ALTER TABLE `TemplateProjectInfo` ADD `isFromFeedRecBubble` TEXT NOT NULL DEFAULT ''"
            )
        } catch (e: Throwable) {
        }
    }
}
