package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Upgrades 78 to 79. When an ALTER throws, the error propagates and Room does not complete the
 * upgrade.
 */
class LVDatabaseMigration78 : Migration(78, 79) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `isFromRecPopup` TEXT NOT NULL DEFAULT ''"
        )
        database.execSQL(
            "ALTER TABLE `TemplateProjectInfo` ADD `isFromFeedRecBubble` TEXT NOT NULL DEFAULT ''"
        )
    }
}
