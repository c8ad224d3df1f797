/*
 * Moves the schema from version 54 to 55 by adding three text columns, commerceInfo, enterFrom and
 * ruleId, to ProjectSnapshot.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration54To55 :Migration(54,55){
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }

    init {
        if(changeQuickRedirect!= null&&PatchProxy.proxy(this,changeQuickRedirect,false,134538).isSupported){
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A supported redirect returns before any ALTER, so none of the three columns are added by
        // this method.
        if(changeQuickRedirect!= null&&PatchProxy.proxy(database,this,changeQuickRedirect,false,134537).isSupported){
            return
        }
        // If any statement throws, for example because the column already exists, the exception
        // propagates out of migrate and the upgrade fails.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `commerceInfo` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `enterFrom` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `ruleId` TEXT NOT NULL DEFAULT ''")
    }
}
