/*
 * Adds an integer searchRank column, defaulting to 0, to TemplateProjectInfo for the upgrade from
 * version 25 to 26.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration25To26 : Migration(25, 26) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134474)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // The ALTER below is skipped when this returns a true flag.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134473
                ).a
            ) {
                return
            }
        }
        // Every existing template row gets searchRank 0 until the app writes a value.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `searchRank` INTEGER NOT NULL DEFAULT 0")
    }
}
