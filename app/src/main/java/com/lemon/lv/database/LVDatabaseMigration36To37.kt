/*
 * Multiplies the stored `duration` of every row in DownloadSong and ExtractMusic by 1000 when Room
 * upgrades the database from version 36 to 37. The SQL is skipped only when quickRedirect is set
 * and its proxy call reports isSupported.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration36To37 : Migration(36, 37) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134498)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134497).isSupported) {
            // Each value is scaled exactly once per upgrade, so 12 becomes 12000; running this
            // statement a second time would scale it by another 1000.
            database.execSQL("UPDATE `DownloadSong` SET `duration` = `duration` * 1000")
            database.execSQL("UPDATE `ExtractMusic` SET `duration` = `duration` * 1000")
        }
    }
}
