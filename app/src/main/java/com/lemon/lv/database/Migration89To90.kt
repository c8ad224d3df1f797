/*
 * Upgrades version 89 to 90 by adding six columns to `TemplateProjectInfo`: four integer columns
 * defaulting to 0 and two text columns defaulting to ''. The statements run in order, so a failure
 * partway leaves the later columns unadded and the upgrade fails.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration89To90 : Migration(89, 90) {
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
                134614
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // The quickRedirect check comes before all six statements, so an early return skips them
        // all together.
        if (quickRedirect != null && PatchProxy.a(
                database,
                this,
                quickRedirect,
                false,
                134613
            ).a
        ) {
            return
        }
        // In every existing row, the integer columns get 0 and the text columns get '', matching
        // each statement's DEFAULT.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `currentScriptId` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `voiceoverTemplateExtra` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `fakeTemplate` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `fakeTemplateId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `enableUseI2i` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `replicateEnableUseI2i` INTEGER NOT NULL DEFAULT 0")
    }
}
