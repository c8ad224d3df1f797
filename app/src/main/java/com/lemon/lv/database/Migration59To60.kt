/*
 * Moves the schema from version 59 to 60 by adding templatePath and syncFromCN to
 * TemplateProjectInfo and syncFromCN to ProjectSnapshot.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration59To60 : Migration(59, 60) {

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 134548).isSupported) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (changeQuickRedirect != null && PatchProxy.proxy(database, this, changeQuickRedirect, false, 134547).isSupported) return
        // TemplateProjectInfo
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `templatePath` TEXT NOT NULL DEFAULT ''")
        // Each ALTER changes only its own table, so syncFromCN needs one statement per table, and
        // in both tables existing rows start at 0.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `syncFromCN` INTEGER NOT NULL DEFAULT 0")
        // ProjectSnapshot
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `syncFromCN` INTEGER NOT NULL DEFAULT 0")
    }
}
