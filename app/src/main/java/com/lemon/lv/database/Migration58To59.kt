/*
 * Moves the schema from version 58 to 59 by adding five columns to ScanForIntelAlbumInfo and then
 * two to TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration58To59 : Migration(58, 59) {

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 134546).isSupported) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // The ScanForIntelAlbumInfo statements below need the table that Migration57To58 creates,
        // so when upgrading from an older version that step must run before this one.
        if (changeQuickRedirect != null && PatchProxy.proxy(database, this, changeQuickRedirect, false, 134545).isSupported) return
        // ScanForIntelAlbumInfo 相关字段
        database.execSQL("ALTER TABLE `ScanForIntelAlbumInfo` ADD `videoType` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `ScanForIntelAlbumInfo` ADD `momentRank` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `ScanForIntelAlbumInfo` ADD `coverVideo` TEXT NOT NULL DEFAULT ''")
        // For albums saved before the upgrade, coverVideoWidth and coverVideoHeight both start at
        // 0 and coverVideo at ''.
        database.execSQL("ALTER TABLE `ScanForIntelAlbumInfo` ADD `coverVideoWidth` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `ScanForIntelAlbumInfo` ADD `coverVideoHeight` INTEGER NOT NULL DEFAULT 0")
        // TemplateProjectInfo 相关字段
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `mute` INTEGER NOT NULL DEFAULT 0")
        // Old templates read '' for templateStatus and 0 for mute.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `templateStatus` TEXT NOT NULL DEFAULT ''")
    }
}
