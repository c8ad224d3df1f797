/*
 * Moves the schema from version 60 to 61 by adding the publishCountry text column to
 * TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration60To61 : Migration(60, 61) {

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect?=null
    }

    init {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(this,changeQuickRedirect,false,134552).isSupported){
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(database,this,changeQuickRedirect,false,134551).isSupported){
            return
        }
        // Templates saved before the upgrade read '' for publishCountry, so readers must accept an
        // empty value.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `publishCountry` TEXT NOT NULL DEFAULT ''")
    }
}
