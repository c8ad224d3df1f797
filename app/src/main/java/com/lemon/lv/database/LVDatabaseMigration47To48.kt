/*
 * Adds purchase and type columns for Room's 47-to-48 upgrade: itemType and purchaseInfo on
 * ProjectSnapshot, and purchaseInfo and categoryList on TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration47To48 : Migration(47, 48) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134522)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134521).isSupported) {
            // Existing snapshots get itemType 0.
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `itemType` INTEGER NOT NULL DEFAULT 0")
            // The same purchaseInfo column name is added to two tables; each ALTER is independent,
            // and both columns start empty.
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `purchaseInfo` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `purchaseInfo` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `categoryList` TEXT NOT NULL DEFAULT ''")
        }
    }
}
