/*
 * Adds a drawType text column, defaulting to '', to TemplateProjectInfo when moving from version
 * 34 to 35.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration34To35 : Migration(34, 35) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134494)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // A true flag returns before the ALTER runs.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134493
                ).a
            ) {
                return
            }
        }
        // Existing template rows read '' for drawType until the app writes a value.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `drawType` TEXT NOT NULL DEFAULT ''")
    }
}
