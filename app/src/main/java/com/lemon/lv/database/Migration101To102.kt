/*
 * Moves the schema from 101 to 102; NOT NULL DEFAULT 0 lets SQLite add the column to a
 * ProjectSnapshot table that already holds rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// 增加是否属性收藏字段
class Migration101To102 : Migration(101, 102) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `isPropertyFavorites` INTEGER NOT NULL DEFAULT 0")
    }
}
