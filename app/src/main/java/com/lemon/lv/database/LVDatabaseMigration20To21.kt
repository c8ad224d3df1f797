/*
 * Upgrades from 20 to 21 by adding isUseFilter to TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration20To21 : Migration(20, 21) {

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
                134464
            ).a
        ) {
        }
    }

    /**
     * Room calls this while upgrading from version 20. A redirected call returns before the column
     * exists.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                database,
                this,
                patchRedirect,
                false,
                134463
            ).a
        ) {
            return
        }
        // Stored as TEXT with default '0' rather than as an INTEGER, so older rows hold the string
        // 0.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isUseFilter` TEXT NOT NULL DEFAULT '0'")
    }
}
