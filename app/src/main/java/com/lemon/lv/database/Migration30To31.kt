/*
 * Moves TemplateProjectInfo from version 30 to 31 by adding three integer columns: isRecordFirst,
 * fragmentCount and replaceFragmentCnt. Each one defaults to 0.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration30To31 : Migration(30, 31) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134486)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // A true flag returns before any column is added.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134485
                ).a
            ) {
                return
            }
        }
        // Existing rows read 0 in all three columns, so a template row saved before this upgrade
        // reports fragmentCount 0 and replaceFragmentCnt 0 until it is rewritten.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isRecordFirst` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `fragmentCount` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `replaceFragmentCnt` INTEGER NOT NULL DEFAULT 0")
    }
}
