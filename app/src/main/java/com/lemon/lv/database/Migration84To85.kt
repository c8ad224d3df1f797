/*
 * Moves version 84 to 85 by adding two integer columns, `trashRemovedTime` and `trashExpiredTime`,
 * to `ProjectSnapshot`.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration84To85 : Migration(84, 85) {
    companion object {
        /**
         * Shared static field. While it is null, the two ALTER statements in migrate always run.
         */
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook; the result is not used by the constructor
        if (quickRedirect != null && PatchProxy.a(
                this,
                quickRedirect,
                false,
                134604
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (quickRedirect != null && PatchProxy.a(
                database,
                this,
                quickRedirect,
                false,
                134603
            ).a
        ) {
            return
        }
        // Existing snapshots get 0 in both columns. Without a default, the NOT NULL constraint
        // would make the ALTER fail.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `trashRemovedTime` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `trashExpiredTime` INTEGER NOT NULL DEFAULT 0")
    }
}
