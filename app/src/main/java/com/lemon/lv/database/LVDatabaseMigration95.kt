/*
 * Moves the schema from 95 to 96 by adding the text columns entryRequestId and entrySearchId to
 * TemplateProjectInfo, with existing rows getting an empty string.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration95 : Migration(95, 96) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134628)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // Both statements run only when changeQuickRedirect is null or PatchProxy.a returns a
        // result whose a is false; otherwise neither column is added here.
        if (changeQuickRedirect == null || !PatchProxy.a(
                database,
                this,
                changeQuickRedirect,
                false,
                134627
            ).a
        ) {
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `entryRequestId`  TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `entrySearchId`  TEXT NOT NULL DEFAULT ''")
        }
    }
}
