/*
 * Moves the schema from 97 to 98 by adding three text columns to TemplateProjectInfo: subTab,
 * videoType and adType. Each one defaults to an empty string, so rows written before the upgrade
 * stay valid under the NOT NULL rule.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration97 : Migration(97, 98) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134632)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (changeQuickRedirect == null || !PatchProxy.a(
                database,
                this,
                changeQuickRedirect,
                false,
                134631
            ).a
        ) {
            // SQLite adds only one column per ALTER TABLE statement, so each column needs its own
            // call.
            database.execSQL(
                "ALTER TABLE `TemplateProjectInfo` ADD `subTab` TEXT NOT NULL DEFAULT ''"
            )
            database.execSQL(
                "ALTER TABLE `TemplateProjectInfo` ADD `videoType` TEXT NOT NULL DEFAULT ''"
            )
            database.execSQL(
                "ALTER TABLE `TemplateProjectInfo` ADD `adType`  TEXT NOT NULL DEFAULT ''"
            )
        }
    }
}
