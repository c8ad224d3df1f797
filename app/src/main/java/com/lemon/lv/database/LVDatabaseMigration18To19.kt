/*
 * Upgrades from 18 to 19 by adding firstCategory to TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration18To19 : Migration(18, 19) {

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
                134458
            ).a
        ) {
        }
    }

    /**
     * Runs the redirect check first. Without an early return, it issues exactly one ALTER
     * statement.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                database,
                this,
                patchRedirect,
                false,
                134457
            ).a
        ) {
            return
        }
        // Non-null text with default '', so each existing row reads an empty firstCategory.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `firstCategory` TEXT NOT NULL DEFAULT ''")
    }
}
