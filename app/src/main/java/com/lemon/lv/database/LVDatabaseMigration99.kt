/*
 * Moves the schema from 99 to 100 by adding the integer column isSmartTemplateV3 to
 * TemplateProjectInfo. Unlike the flag columns added at 94 and 96, its default is -1. Every row
 * saved before the upgrade therefore reads -1 rather than 0, and code that reads this column must
 * allow for that value.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration99 : Migration(99, 100) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134636)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (changeQuickRedirect == null || !PatchProxy.a(
                database,
                this,
                changeQuickRedirect,
                false,
                134635
            ).a
        ) {
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isSmartTemplateV3`  INTEGER NOT NULL DEFAULT -1 ")
        }
    }
}
