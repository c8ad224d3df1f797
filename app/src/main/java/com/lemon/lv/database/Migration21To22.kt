/*
 * Upgrades the Room database from version 21 to 22 by adding three text columns to
 * TemplateProjectInfo. The columns are added only when the patch check in migrate does not return
 * early.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration21To22 : Migration(21, 22) {
    companion object {
        /**
         * JvmField exposes this as a static field that Java code can assign directly. While it is
         * null, both the constructor check and the migrate check are skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134466)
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
                    134465
                ).a
            ) {
                return
            }
        }
        // SQLite needs a default to add a NOT NULL column, so every existing row reads 'none' in
        // each of the three new columns.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `fromTemplateId` TEXT NOT NULL DEFAULT 'none'")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `topicId` TEXT NOT NULL DEFAULT 'none'")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `topicName` TEXT NOT NULL DEFAULT 'none'")
    }
}
