/*
 * Moves the schema from version 51 to 52 by adding searchEventPage, categoryRank and ruleId to
 * TemplateProjectInfo in one migrate call.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration51To52 :Migration(51,52){
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }

    init {
        if(changeQuickRedirect!= null&&PatchProxy.proxy(this,changeQuickRedirect,false,134532).isSupported){
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // When changeQuickRedirect is set and PatchProxy reports the call as supported, the method
        // returns before the first ALTER, so none of the three columns are added here.
        if(changeQuickRedirect!= null&&PatchProxy.proxy(database,this,changeQuickRedirect,false,134531).isSupported){
            return
        }
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `searchEventPage` TEXT NOT NULL DEFAULT ''")
        // Rows that existed before the upgrade read -1 for categoryRank, not 0.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `categoryRank` INTEGER NOT NULL DEFAULT -1")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `ruleId` TEXT NOT NULL DEFAULT ''")
    }
}
