/*
 * Empties UploadProjectItem, then adds spaceId to CloudDraftRelationInfo and isClockin to
 * TemplateProjectInfo during Room's 48-to-49 upgrade.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration48To49 : Migration(48, 49) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134524)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134523).isSupported) {
            // With no WHERE clause this removes every stored upload item, while the table itself
            // and its columns stay in place.
            database.execSQL("DELETE FROM UploadProjectItem")
            database.execSQL("ALTER TABLE `CloudDraftRelationInfo` ADD `spaceId` INTEGER NOT NULL DEFAULT 0")
            // isClockin is declared TEXT, not INTEGER, so existing rows hold the empty string
            // rather than 0.
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isClockin` TEXT NOT NULL DEFAULT ''")
        }
    }
}
