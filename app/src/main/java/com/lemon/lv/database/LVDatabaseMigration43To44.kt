/*
 * Adds the text column shootType to ProjectSnapshot and subCategoryId to TemplateProjectInfo for
 * Room's 43-to-44 upgrade; both read as the empty string on existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration43To44 : Migration(43, 44) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134514)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        // The body is skipped only when a redirector is set and its proxy call reports isSupported
        // true; otherwise both ALTER statements run.
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134513).isSupported) {
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `shootType` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `subCategoryId` TEXT NOT NULL DEFAULT ''")
        }
    }
}
