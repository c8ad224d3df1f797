/*
 * Upgrades a Room database from version 50 to 51 by adding the videoAlgorithmPath text column to
 * DraftReplacedVideo, unless an installed redirect short-circuits migrate.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration50To51 : Migration(50,51){
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }

    init {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(this,changeQuickRedirect,false,134530).isSupported){
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(database,this,changeQuickRedirect,false,134529).isSupported){
            return
        }
        // SQLite only accepts a NOT NULL added column when it has a default, so every existing row
        // gets an empty string.
        database.execSQL("ALTER TABLE `DraftReplacedVideo` ADD `videoAlgorithmPath` TEXT NOT NULL DEFAULT ''")

    }
}
