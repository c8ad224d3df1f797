/*
 * Upgrades from 17 to 18 by adding a price column to TemplateProjectInfo and five columns to
 * ProjectSnapshot: templateId, needPurchase, price, productId and currencyCode. Both tables must
 * already exist at version 17, because ALTER TABLE fails on a missing table.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration17To18 : Migration(17, 18) {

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
                134456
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
                134455
            ).a
        ) {
            return
        }
        // price defaults to -1 rather than 0. In both tables, rows from before version 18 read -1
        // for price.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `price` INTEGER NOT NULL DEFAULT -1")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `templateId` TEXT NOT NULL DEFAULT ''")
        // needPurchase is INTEGER with default 0, so existing snapshots read 0.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `needPurchase` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `price` INTEGER NOT NULL DEFAULT -1")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `productId` TEXT NOT NULL DEFAULT ''")
        // This is the last of the five ProjectSnapshot columns. Like templateId and productId, it
        // is text with default ''.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `currencyCode` TEXT NOT NULL DEFAULT ''")
    }
}
