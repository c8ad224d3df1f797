/*
 * Moves the schema from version 61 to 62 by adding one INTEGER column to TemplateProjectInfo and
 * four TEXT columns to ProjectSnapshot.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration61To62 : Migration(61, 62) {
    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect?=null
    }
    init {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(this,changeQuickRedirect,false,134554).isSupported){
        }
    }
    override fun migrate(database: SupportSQLiteDatabase) {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(database,this,changeQuickRedirect,false,134553).isSupported){
            return
        }
        // supportExtendSlots defaults to 0 for existing templates.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `supportExtendSlots` INTEGER NOT NULL DEFAULT 0")
        // All four ProjectSnapshot columns are NOT NULL TEXT with a '' default, so existing
        // snapshots read empty strings for subType and the three adPart fields rather than null.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `subType` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `adPartFeedItemId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `adPartAuthorId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `adPartFeedItemTitle` TEXT NOT NULL DEFAULT ''")
    }
}
