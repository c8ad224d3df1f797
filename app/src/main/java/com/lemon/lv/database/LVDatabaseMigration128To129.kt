/*
 * Upgrades from 128 to 129 by adding businessVideoGenExtraReportParams to TemplateProjectInfo. It
 * reaches the highest version of all the migrations shown.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration128To129 : Migration(128, 129) {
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
                134446
            ).a
        ) {
        }
    }

    /**
     * An early return inside the guard leaves the table unchanged. Otherwise the single ALTER
     * statement runs.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                database,
                this,
                patchRedirect,
                false,
                134445
            ).a
        ) {
            return
        }
        // Non-null text with default '', so rows saved before the upgrade read back as an empty
        // string.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `businessVideoGenExtraReportParams` TEXT NOT NULL DEFAULT ''")
    }
}
