/*
 * Upgrades from 126 to 127 by adding recommendScore to TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration126To127 : Migration(126, 127) {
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
                134442
            ).a
        ) {
        }
    }

    /**
     * The redirect check comes before any SQL, so an early return leaves the table exactly as it
     * was at version 126.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                database,
                this,
                patchRedirect,
                false,
                134441
            ).a
        ) {
            return
        }
        // The column is TEXT with default '' rather than a numeric type, so older rows hold an
        // empty string, not 0.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `recommendScore` TEXT NOT NULL DEFAULT ''")
    }
}
