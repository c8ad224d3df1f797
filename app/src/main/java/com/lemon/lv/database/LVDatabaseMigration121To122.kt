/*
 * Upgrades the Room schema from version 121 to 122 by adding the integer column liveExport to
 * TemplateProjectInfo. migrate first reads the static changeQuickRedirect, and returns without
 * touching the table only when that field is set and PatchProxy.a reports true.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration121To122 : Migration(121, 122) {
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
                134432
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
                134431
            ).a
        ) {
            return
        }
        // SQLite rejects adding a NOT NULL column that has no non-null default, so DEFAULT 0 is
        // required here and also fills every existing row with 0.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `liveExport` INTEGER NOT NULL DEFAULT 0")
    }
}
