/*
 * Adds the text column topicPageTab, empty for existing rows, to TemplateProjectInfo when Room
 * upgrades the database from version 44 to 45.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration44To45 : Migration(44, 45) {
    companion object {
        /**
         * Shared by every instance through the companion object; it is read afresh in both the
         * constructor and migrate.
         */
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134516)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134515).isSupported) {
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `topicPageTab` TEXT NOT NULL DEFAULT ''")
        }
    }
}
