/*
 * Extends ProjectSnapshot with two cloud-related columns and TemplateProjectInfo with five script
 * and trending columns for Room's 41-to-42 upgrade. Every added column is NOT NULL with a default,
 * so existing rows stay valid: integers start at 0 except scriptCntAll, and text starts empty.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration41To42 : Migration(41, 42) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null) {
            PatchProxy.proxy(this, redirector, false, 134510)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        var redirector = quickRedirect
        // When quickRedirect is null the short-circuit skips the proxy call and all seven
        // statements run.
        if (redirector == null || !PatchProxy.proxy(database, this, redirector, false, 134509).isSupported) {
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `isFromCloud` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `cloudUploadPlatform` TEXT NOT NULL DEFAULT ''")
            // scriptCntAll starts at -1 for existing templates, unlike the other integer columns
            // here, which start at 0.
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `scriptCntAll` INTEGER NOT NULL DEFAULT -1")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isScriptTemplate` INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `hotTrending` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `hotTrendingCategory` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `hotTrendingRank` INTEGER NOT NULL DEFAULT 0")
        }
    }
}
