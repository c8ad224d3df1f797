/*
 * Upgrades from version 28 to 29 by creating the StableEntity table and adding an integer
 * hasRelatedMaterial column to TemplateProjectInfo. The table is created first, then the column is
 * added.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration28To29 : Migration(28, 29) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134480)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // A true flag skips both the new table and the new column.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134479
                ).a
            ) {
                return
            }
        }
        // IF NOT EXISTS leaves an existing StableEntity table untouched even if its columns
        // differ. All six columns are NOT NULL with no default, so every insert needs videoId,
        // videoPath, matrixPath, startTime and endTime.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `StableEntity` (" +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`videoId` TEXT NOT NULL, " +
                    "`videoPath` TEXT NOT NULL, " +
                    "`matrixPath` TEXT NOT NULL, " +
                    "`startTime` INTEGER NOT NULL, " +
                    "`endTime` INTEGER NOT NULL)"
        )
        // hasRelatedMaterial defaults to 0 for rows that already exist.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `hasRelatedMaterial` INTEGER NOT NULL DEFAULT 0")
    }
}
