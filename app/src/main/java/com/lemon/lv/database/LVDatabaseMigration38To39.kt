/*
 * Adds two integer flag columns, isScriptTemplate and isTextSampleContent, to ProjectSnapshot for
 * Room's 38-to-39 upgrade; the SQL is skipped only when quickRedirect is set and its proxy call is
 * supported.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration38To39 : Migration(38, 39) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134502)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134501).isSupported) {
            // Existing rows read 0 in both new columns after this step.
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `isScriptTemplate` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `isTextSampleContent` INTEGER NOT NULL DEFAULT 0")
        }
    }
}
