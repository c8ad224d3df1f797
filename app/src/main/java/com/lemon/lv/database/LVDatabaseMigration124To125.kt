/*
 * Upgrades from 124 to 125 by adding highlightClipConfigStr to TemplateProjectInfo as non-null
 * text.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration124To125 : Migration(124, 125) {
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
                134438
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
                134437
            ).a
        ) {
            // Reached only when changeQuickRedirect is non-null and the a field of the
            // PatchProxy.a result is true. While the field is null, the statement below always
            // runs.
            return
        }
        // The default of '' keeps TemplateProjectInfo rows written before version 125 valid under
        // the NOT NULL constraint.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `highlightClipConfigStr` TEXT NOT NULL DEFAULT ''")
    }
}
