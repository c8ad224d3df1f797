/*
 * Upgrades from 127 to 128 by adding eleven columns to TemplateProjectInfo. Ten are text columns
 * defaulting to '', and one, isAiGenerate, is an integer defaulting to 0. The statements run one
 * after another after the changeQuickRedirect guard, so an exception partway through leaves the
 * later columns unexecuted by this call.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration127To128 : Migration(127, 128) {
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
                134444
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
                134443
            ).a
        ) {
            return
        }
        // Each statement adds one column at the end of the table. The order only fixes column
        // position, which Room's schema check does not compare.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `aiStoryTaskId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `musicTextInfo` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `replicateWorkSource` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `prevTemplateId` TEXT NOT NULL DEFAULT ''")
        // autoCutResultType is stored as TEXT with default '', unlike isAiGenerate on the next
        // line.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `autoCutResultType` TEXT NOT NULL DEFAULT ''")
        // This is the only INTEGER column in this step, and existing rows get 0.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isAiGenerate` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `thinkingStage` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `aiGenDraftId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `aiTaskId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `aiDraftCloudPath` TEXT NOT NULL DEFAULT ''")
        // This is the last statement. Once it succeeds, the table has all eleven columns that
        // version 128 expects.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `intelligentTabName` TEXT NOT NULL DEFAULT ''")
    }
}
