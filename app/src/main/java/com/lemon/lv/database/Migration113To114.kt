/*
 * Upgrades the Room schema from 113 to 114 by adding draftLocalCreateTime to ProjectSnapshot.
 * Drafts that existed before the upgrade get 0.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration113To114: Migration(113,114) {


    override fun migrate(database: SupportSQLiteDatabase) {

        //工程本地创建时间
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `draftLocalCreateTime` INTEGER NOT NULL DEFAULT 0")
    }
}
