/*
 * Upgrades version 83 to 84 by adding `smartAdVideoId` and `smartAdRequestId` to
 * `TemplateProjectInfo` as NOT NULL text columns defaulting to ''.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration83To84 : Migration(83, 84) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook; the result is not used by the constructor
        if (quickRedirect != null && PatchProxy.a(
                this,
                quickRedirect,
                false,
                134602
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // The quickRedirect check comes before both statements, so an early return adds neither
        // column.
        if (quickRedirect != null && PatchProxy.a(
                database,
                this,
                quickRedirect,
                false,
                134601
            ).a
        ) {
            return
        }
        // Each ALTER adds one column, since SQLite's ADD COLUMN takes a single column per
        // statement. If this one throws, the second never runs.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdVideoId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdRequestId` TEXT NOT NULL DEFAULT ''")
    }
}
