/*
 * Upgrades from 13 to 14 by giving StateEffect the columns resourceType, materialUrl and extra,
 * each as non-null text defaulting to ''. The statements run in that order after the
 * changeQuickRedirect check.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
[StateEffect]新增三列
 */
class LVDatabaseMigration13To14: Migration(13, 14) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                this,
                patchRedirect,
                false,
                134448
            ).a
        ) {
        }
    }

    /**
     * Room invokes this with the open database while upgrading a file stored at version 13.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                database,
                this,
                patchRedirect,
                false,
                134447
            ).a
        ) {
            return
        }
        // Because these columns are NOT NULL, SQLite needs DEFAULT '' to fill existing StateEffect
        // rows, and it rejects the statement without a default.
        database.execSQL("ALTER TABLE `StateEffect` ADD `resourceType` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `StateEffect` ADD `materialUrl` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `StateEffect` ADD `extra` TEXT NOT NULL DEFAULT ''")
    }
}
