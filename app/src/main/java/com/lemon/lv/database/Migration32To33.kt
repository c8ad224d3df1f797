/*
 * Upgrades from version 32 to 33 by adding one column to each of three tables: ProjectSnapshot,
 * TemplateProjectInfo and UploadProjectItem.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration32To33 : Migration(32, 33) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134490)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // A true flag skips all three ALTER statements.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134489
                ).a
            ) {
                return
            }
        }
        // Each new column has a default, so existing rows in every table stay valid under NOT
        // NULL. editType reads '', while the other two columns read 0.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `editType` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isReplaceMusic` INTEGER NOT NULL DEFAULT 0")
        // UploadProjectItem is created in Migration22To23, so this statement relies on that step
        // having run earlier in the chain.
        database.execSQL("ALTER TABLE `UploadProjectItem` ADD `uploadErrorCode` INTEGER NOT NULL DEFAULT 0")
    }
}
