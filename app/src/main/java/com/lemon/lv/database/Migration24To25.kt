/*
 * Moves TemplateProjectInfo from version 24 to 25 by adding two text columns and three integer
 * columns, all NOT NULL. The text columns default to '' and the integer columns default to 0.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration24To25 : Migration(24, 25) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134472)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // A true flag ends the migration before any column is added.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134471
                ).a
            ) {
                return
            }
        }
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `tabName` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `editType` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `duration` INTEGER NOT NULL DEFAULT 0")
        // ORDER is an SQL keyword, so it works as a column name only because of the backtick
        // quoting.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `order` INTEGER NOT NULL DEFAULT 0")
        // isAutoSelect is stored as INTEGER, and existing rows start at 0.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isAutoSelect` INTEGER NOT NULL DEFAULT 0")
    }
}
