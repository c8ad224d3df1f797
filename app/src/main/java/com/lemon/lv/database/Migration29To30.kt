/*
 * For the upgrade from version 29 to 30, adds an integer topicRank column to TemplateProjectInfo
 * and then empties three effect tables. Those tables are cleared but not dropped.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration29To30 : Migration(29, 30) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134482)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // When this returns a true flag, neither the column is added nor any table cleared.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134481
                ).a
            ) {
                return
            }
        }
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `topicRank` INTEGER NOT NULL DEFAULT 0")
        // A DELETE without WHERE removes every row but keeps the table and its schema. The three
        // tables are cleared in the order CategoryEffect, EffectCategory, StateEffect.
        database.execSQL("DELETE FROM CategoryEffect")
        database.execSQL("DELETE FROM EffectCategory")
        database.execSQL("DELETE FROM StateEffect")
    }
}
