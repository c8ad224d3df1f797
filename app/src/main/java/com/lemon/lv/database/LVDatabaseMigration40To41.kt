/*
 * Adds the integer columns alreadyExport and finishedCount to ProjectSnapshot during Room's
 * 40-to-41 upgrade, both starting at 0 for existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration40To41 : Migration(40, 41) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Construction goes through the same quickRedirect check as migrate, passing a different fixed
     * id; with no redirector the constructor does nothing extra.
     */
    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134508)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134507).isSupported) {
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `alreadyExport` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `finishedCount` INTEGER NOT NULL DEFAULT 0")
        }
    }
}
