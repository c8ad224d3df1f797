/*
 * Adds ttvMaterialInfo to ProjectSnapshot and hashTags to TemplateProjectInfo for Room's 45-to-46
 * upgrade.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration45To46 : Migration(45, 46) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134518)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134517).isSupported) {
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `ttvMaterialInfo` TEXT NOT NULL DEFAULT ''")
            // Existing templates get the two-character text '[]', an empty JSON array, rather than
            // the empty string used by the other added text columns.
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `hashTags` TEXT NOT NULL DEFAULT '[]'")
        }
    }
}
