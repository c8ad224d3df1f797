/*
 * Adds an integer needUnLockByAd column to ProjectSnapshot, defaulting to 0, for the upgrade from
 * version 33 to 34.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration33To34 : Migration(33, 34) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134492)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // When this returns a true flag, the column is not added.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134491
                ).a
            ) {
                return
            }
        }
        // Snapshots saved before the upgrade read 0 in this column.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `needUnLockByAd` INTEGER NOT NULL DEFAULT 0")
    }
}
