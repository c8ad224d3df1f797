/*
 * Moves the schema from version 62 to 63 by adding two ProjectSnapshot columns and creating
 * CloudDraftUnSupportVideoInfo, a table whose only column is a filePath key.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration62To63 : Migration(62, 63) {

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect?=null
    }

    init {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(this,changeQuickRedirect,false,134556).isSupported){
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(database,this,changeQuickRedirect,false,134555).isSupported){
            return
        }
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `freeRenderIndexModeOn` INTEGER NOT NULL DEFAULT 0")
        // With filePath as its only column and its primary key, the table holds each path at most
        // once; IF NOT EXISTS keeps an existing table as it is.
        database.execSQL("CREATE TABLE IF NOT EXISTS `CloudDraftUnSupportVideoInfo` (`filePath` TEXT PRIMARY KEY NOT NULL)")
        // This ALTER can come after the CREATE because the two statements touch different tables.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `scriptContent` TEXT NOT NULL DEFAULT ''")
    }
}
