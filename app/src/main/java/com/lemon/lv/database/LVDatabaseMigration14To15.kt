/*
 * Upgrades from 14 to 15 by adding logId to TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration14To15 : Migration(14, 15) {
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
                134450
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                database,
                this,
                patchRedirect,
                false,
                134449
            ).a
        ) {
            // Taking this exit means logId is not added, so the table keeps its version 14 layout.
            return
        }
        // Rows created before version 15 get '' for logId, because SQLite applies the default to
        // existing rows when it adds the column.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `logId` TEXT NOT NULL DEFAULT ''")
    }
}
