/*
 * Upgrades from version 3 to 4 by adding a canvasUrl text column, defaulting to '', to the
 * StateEffect table.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration3To4 : Migration(3, 4) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134484)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // A true flag returns before canvasUrl is added.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134483
                ).a
            ) {
                return
            }
        }
        // Existing StateEffect rows read ''. The trailing space inside the SQL string has no
        // effect on the statement.
        database.execSQL("ALTER TABLE `StateEffect` ADD `canvasUrl` TEXT NOT NULL DEFAULT '' ")
    }
}
