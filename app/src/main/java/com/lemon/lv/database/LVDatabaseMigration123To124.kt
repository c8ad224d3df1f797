/*
 * Upgrades from 123 to 124 by adding behaveTraceId, a non-null text column, to
 * TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration123To124 : Migration(123, 124) {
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
                134436
            ).a
        ) {
        }
    }

    /**
     * Room calls this once while opening a database stored at version 123. If the call is
     * redirected through changeQuickRedirect, it returns early and the column is not added.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                database,
                this,
                patchRedirect,
                false,
                134435
            ).a
        ) {
            return
        }
        // Running this twice on the same table fails with a duplicate column error, so the step
        // depends on being applied only during the 123 to 124 upgrade.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `behaveTraceId` TEXT NOT NULL DEFAULT ''")
    }
}
