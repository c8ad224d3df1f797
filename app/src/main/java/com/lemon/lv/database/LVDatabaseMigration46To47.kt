/*
 * Adds the autoReadSwitch flag to RecorderPromptInfo, the isAutoRead flag to ProjectSnapshot and
 * the text column searchRawQuery to TemplateProjectInfo for Room's 46-to-47 upgrade.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration46To47 : Migration(46, 47) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134520)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134519).isSupported) {
            // RecorderPromptInfo must already exist, as created by the 42-to-43 migration, or this
            // ALTER throws and the later statements do not run.
            database.execSQL("ALTER TABLE `RecorderPromptInfo` ADD `autoReadSwitch` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `isAutoRead` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `searchRawQuery` TEXT NOT NULL DEFAULT ''")
        }
    }
}
