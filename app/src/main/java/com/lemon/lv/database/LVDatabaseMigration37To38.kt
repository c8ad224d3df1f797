/*
 * Adds the text column templateType to ProjectSnapshot and creates the ScreenRecordInfo table
 * during Room's 37-to-38 upgrade, unless a set redirector's proxy call reports support.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration37To38 : Migration(37, 38) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134500)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134499).isSupported) {
            // SQLite requires a default for a NOT NULL column added by ALTER TABLE; existing
            // snapshots get the empty string.
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `templateType` TEXT NOT NULL DEFAULT ''")
            // IF NOT EXISTS leaves an already present table untouched, so its columns must already
            // match the layout Room expects after the upgrade.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ScreenRecordInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `displayName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `addTimestamp` INTEGER NOT NULL)")
        }
    }
}
