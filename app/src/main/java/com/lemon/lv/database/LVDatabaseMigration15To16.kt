/*
 * Upgrades from 15 to 16 by adding the non-null text column searchId to TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * The constructor arguments 15 and 16 tell Room that this step applies only when moving from a
 * stored version of 15 to 16.
 */
class LVDatabaseMigration15To16 : Migration(15, 16) {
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
                134452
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
                134451
            ).a
        ) {
            return
        }
        // Older rows receive '' as their searchId.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `searchId` TEXT NOT NULL DEFAULT ''")
    }
}
