/*
 * For the upgrade from version 35 to 36, rescales the duration value of every ProjectSnapshot row
 * in place instead of changing the schema.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration35To36 : Migration(35, 36) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134496)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // When this returns a true flag, no duration is rescaled.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134495
                ).a
            ) {
                return
            }
        }
        // With no WHERE clause every row is multiplied, so a stored 7 becomes 7000. Room records
        // version 36 once this step succeeds, so the statement runs once per database; running it
        // twice would multiply again.
        database.execSQL("UPDATE `ProjectSnapshot` SET `duration` = `duration` * 1000")

    }
}
