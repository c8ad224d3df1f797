/*
 * Moves the schema from version 94 to 95 by adding the integer column isInsContentTemplate to
 * TemplateProjectInfo, with rows already stored set to 0. SQLite only accepts a NOT NULL column in
 * ALTER TABLE ADD when it has a non-null default, so the DEFAULT clause is required.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration94 : Migration(94, 95) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134626)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (changeQuickRedirect == null || !PatchProxy.a(
                database,
                this,
                changeQuickRedirect,
                false,
                134625
            ).a
        ) {
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isInsContentTemplate` INTEGER NOT NULL DEFAULT 0")
        }
    }
}
