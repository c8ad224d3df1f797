/*
 * Creates the media_data_trans table, keyed by the integer fileCode, when Room upgrades the
 * database from version 4 to 5.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration4To5 : Migration(4, 5) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134506)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134505).isSupported) {
            // Unlike the other migrations here, the names are unquoted; the five columns other
            // than fileCode are NOT NULL with no default, so each insert must supply them.
            database.execSQL("CREATE TABLE IF NOT EXISTS media_data_trans (fileCode INTEGER PRIMARY KEY NOT NULL, fileName TEXT NOT NULL, fileTransName TEXT NOT NULL, fileSize INTEGER NOT NULL, lastModify INTEGER NOT NULL,modifyDate TEXT NOT NULL)")
        }
    }
}
