/*
 * Adds an integer downloadTime column to ProjectSnapshot when the database moves from version 23
 * to 24.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration23To24 : Migration(23, 24) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // When the field is set, the constructor passes this instance and a fixed number to
        // PatchProxy.a and discards the result.
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134470)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134469
                ).a
            ) {
                return
            }
        }
        // Existing snapshots read 0 here until a write sets a real value.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `downloadTime` INTEGER NOT NULL DEFAULT 0")
    }
}
