package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration98 : Migration(98, 99) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134634)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (changeQuickRedirect == null || !PatchProxy.a(
                database,
                this,
                changeQuickRedirect,
                false,
                134633
            ).a
        ) {
            // IF NOT EXISTS lets the statement succeed when the table is already there.
            // AUTOINCREMENT keeps ids from being reused after rows are deleted.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `SearchHistoryCache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `info` TEXT NOT NULL, `scene` TEXT NOT NULL, `insertTime` INTEGER NOT NULL)"
            )
        }
    }
}
