/*
 * Carries the database from version 39 to 40 by adding columns to CloudDraftRelationInfo,
 * FavoriteSong, TemplateProjectInfo and StateEffect and by creating the DraftReplacedVideo table.
 * The seven statements run in order inside migrate, unless quickRedirect is set and the proxy call
 * it makes reports support.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration39To40 : Migration(39, 40) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134504)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134503).isSupported) {
            database.execSQL("ALTER TABLE `CloudDraftRelationInfo` ADD `createSourceInfo` TEXT NOT NULL DEFAULT ''")
            // The key is a text id given on insert, not an autoincrement integer, and all ten
            // columns are NOT NULL with no default, so each insert must supply every value.
            database.execSQL("CREATE TABLE IF NOT EXISTS `DraftReplacedVideo` (`id` TEXT NOT NULL, `projectId` TEXT NOT NULL, `materialId` TEXT NOT NULL, `originPath` TEXT NOT NULL, `newPath` TEXT NOT NULL, `metaType` TEXT NOT NULL, `reversePath` TEXT NOT NULL, `intensifiesPath` TEXT NOT NULL, `reverseIntensifiesPath` TEXT NOT NULL, `gameplayPath` TEXT NOT NULL, PRIMARY KEY(`id`))")
            database.execSQL("ALTER TABLE `FavoriteSong` ADD `sourcePlatform` INTEGER NOT NULL DEFAULT 0")
            // Existing templates get -1 in challengeStatus, while the two text columns added after
            // it default to the empty string.
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `challengeStatus` INTEGER NOT NULL DEFAULT -1")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `challengeInfosJsonStr` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `topicCollectionName` TEXT NOT NULL DEFAULT ''")
            // `order` is an SQL keyword, so the backticks are required for this column name.
            database.execSQL("ALTER TABLE `StateEffect` ADD `order` INTEGER NOT NULL DEFAULT -1")
        }
    }
}
