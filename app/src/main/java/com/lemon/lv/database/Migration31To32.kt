/*
 * Adds taskId and taskName, both NOT NULL TEXT with a default of '', to TemplateProjectInfo when
 * the database moves from version 31 to 32.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration31To32 : Migration(31, 32) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134488)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // Neither column is added if this returns a true flag.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134487
                ).a
            ) {
                return
            }
        }
        // Rows created before the upgrade read '' for both taskId and taskName.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `taskId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `taskName` TEXT NOT NULL DEFAULT ''")
    }
}
