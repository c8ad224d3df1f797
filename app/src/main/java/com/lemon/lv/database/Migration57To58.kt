/*
 * Moves the schema from version 57 to 58 by adding two dynamic-slot columns to TemplateProjectInfo
 * and creating the ScanForIntelAlbumInfo table.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration57To58 : Migration(57, 58) {

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 134544).isSupported) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (changeQuickRedirect != null && PatchProxy.proxy(database, this, changeQuickRedirect, false, 134543).isSupported) return
        // supportDynamicSlots defaults to 0 and dynamicSlotsConfigJsonStr to '' for templates
        // saved before the upgrade.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `supportDynamicSlots` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `dynamicSlotsConfigJsonStr` TEXT NOT NULL DEFAULT ''")
        // IF NOT EXISTS leaves a table that is already present untouched; every column is NOT NULL
        // with no default, so each insert must supply all fourteen values, and sourceProjectId
        // allows one row per source project.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ScanForIntelAlbumInfo` (`sourceProjectId` TEXT PRIMARY KEY NOT NULL, `targetProjectId` TEXT NOT NULL, `templateId` TEXT NOT NULL, `status` INTEGER NOT NULL, `material` TEXT NOT NULL, `title` TEXT NOT NULL, `cover` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `hasLook` INTEGER NOT NULL, `hasDraftDel` INTEGER NOT NULL, `hasIntelligentAlbumDel` INTEGER NOT NULL, `sourceDraftEditType` TEXT NOT NULL, `videoCut` INTEGER NOT NULL, `imageCut` INTEGER NOT NULL)")
    }
}
