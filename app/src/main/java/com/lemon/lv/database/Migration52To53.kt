/*
 * Moves the schema from version 52 to 53 by adding the extraReport text column to
 * TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration52To53 :Migration(52,53){

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
    init {
        // The block is empty, so the constructor behaves the same whether isSupported comes back
        // true or false.
        if(changeQuickRedirect!= null&&PatchProxy.proxy(this,changeQuickRedirect,false,134534).isSupported){
        }
    }
    override fun migrate(database: SupportSQLiteDatabase) {
        if(changeQuickRedirect!= null&&PatchProxy.proxy(database,this,changeQuickRedirect,false,134533).isSupported){
            return
        }
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `extraReport` TEXT NOT NULL DEFAULT ''")
    }
}
