/*
 * Creates the ImportExternalFontsInfo and RecorderPromptInfo tables and adds the anniversary
 * columns to TemplateProjectInfo for Room's 42-to-43 upgrade. Both new tables use an AUTOINCREMENT
 * integer id, so SQLite assigns ids that are never reused within a table.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration42To43 : Migration(42, 43) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134512)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134511).isSupported) {
            // IF NOT EXISTS makes the create a no-op when a table of that name is already present,
            // whatever its columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ImportExternalFontsInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `fontId` TEXT NOT NULL )")
            database.execSQL("CREATE TABLE IF NOT EXISTS `RecorderPromptInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `textSize` INTEGER NOT NULL, `textSpeed` INTEGER NOT NULL, `textColor` INTEGER NOT NULL, `lastPosition` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)")
            // isAnniversaryTemplate stores 0 for existing templates, and anniversaryType stores
            // the empty string.
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isAnniversaryTemplate` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `anniversaryType` TEXT NOT NULL DEFAULT ''")
        }
    }
}
