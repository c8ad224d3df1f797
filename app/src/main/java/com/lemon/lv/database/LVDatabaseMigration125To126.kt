/*
 * Upgrades from 125 to 126 by adding three columns to TemplateProjectInfo: one text column and two
 * integer columns. The statements run in order once the changeQuickRedirect guard lets the call
 * through, and a failure stops the rest.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration125To126 : Migration(125, 126) {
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
                134440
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
                134439
            ).a
        ) {
            return
        }
        // Each column needs its own statement because SQLite's ALTER TABLE ADD adds only one
        // column at a time.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `exportRewardInfo` TEXT NOT NULL DEFAULT ''")
        // Both integer columns default to 0, so older rows read 0 for digitalTemplateType and for
        // digitalIntelligentSegmentCnt.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `digitalTemplateType` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `digitalIntelligentSegmentCnt` INTEGER NOT NULL DEFAULT 0")
    }
}
