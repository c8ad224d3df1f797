/*
 * Moves the schema from version 53 to 54 by adding the hasConvertedCombinations column to
 * ProjectSnapshot.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration53To54 : Migration(53,54){
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }

    init {
        if(changeQuickRedirect!= null&&PatchProxy.proxy(this,changeQuickRedirect,false,134536).isSupported){
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if(changeQuickRedirect!= null&&PatchProxy.proxy(database,this,changeQuickRedirect,false,134535).isSupported){
            return
        }
        // SQLite has no boolean type, so this flag is stored as INTEGER, and each snapshot saved
        // before the upgrade gets 0.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `hasConvertedCombinations` INTEGER NOT NULL DEFAULT 0")
    }
}
