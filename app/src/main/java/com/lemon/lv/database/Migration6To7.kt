/*
 * Moves the schema from version 6 to 7 by adding defaultDuration and isOverlap, both INTEGER
 * columns, to StateEffect.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration6To7:Migration(6,7) {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
    init {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(this,changeQuickRedirect,false,134550).isSupported){
        }
    }
    override fun migrate(database: SupportSQLiteDatabase) {
        // A supported redirect returns here, so neither column is added by this method.
        if(changeQuickRedirect!= null&& PatchProxy.proxy(database,this,changeQuickRedirect,false,134549).isSupported){
            return
        }
        database.execSQL("ALTER TABLE `StateEffect` ADD `defaultDuration` INTEGER NOT NULL DEFAULT ''")
        // isOverlap starts at 0 for every StateEffect row that existed before the upgrade.
        database.execSQL("ALTER TABLE `StateEffect` ADD `isOverlap` INTEGER NOT NULL DEFAULT 0")

    }
}
