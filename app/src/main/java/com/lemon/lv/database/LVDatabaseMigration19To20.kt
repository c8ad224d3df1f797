/*
 * Upgrades from 19 to 20 by adding isShared, sharedText and isVolumeChange to TemplateProjectInfo:
 * two integer columns around one text column. The three statements run in order after the
 * changeQuickRedirect guard.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration19To20 : Migration(19, 20) {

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
                134460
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
                134459
            ).a
        ) {
            return
        }
        // The INTEGER columns default to 0 and the text column defaults to '', so every row that
        // already exists gets those values.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isShared` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `sharedText` TEXT NOT NULL DEFAULT ''")
        // If an earlier statement throws, this line is never reached in the same call.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isVolumeChange` INTEGER NOT NULL DEFAULT 0")
    }
}
