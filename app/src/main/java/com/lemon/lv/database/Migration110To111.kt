/*
 * Upgrades the Room schema from 110 to 111 by adding templateSourceInfosJson to ProjectSnapshot,
 * with an empty string for existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration110To111 : Migration(110, 111) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `templateSourceInfosJson` TEXT NOT NULL DEFAULT ''")
    }
}
