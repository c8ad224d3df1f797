/*
 * Adds the text column aladdinId to TemplateProjectInfo, empty for existing rows, when Room
 * upgrades the database from version 49 to 50.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration49To50 : Migration(49, 50) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134526)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        // A null quickRedirect short-circuits the condition, so the proxy is not called and the
        // ALTER runs directly.
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134525).isSupported) {
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `aladdinId` TEXT NOT NULL DEFAULT ''")
        }
    }
}
