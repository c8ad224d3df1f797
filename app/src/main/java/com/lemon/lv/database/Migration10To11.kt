/*
 * Moves the schema from 10 to 11. The deletes run before the column additions, so the StateEffect
 * rows that remain get empty unicode and categoryKey values from the defaults.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// 一并清一下effectCache
// 清理贴纸面板 emojiandroid
class Migration10To11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM EffectCache")
        // Rows whose categoryId is NULL do not match the equality test and are kept.
        database.execSQL("DELETE FROM `StateEffect` WHERE categoryId = 'emojiandroid'")
        database.execSQL("ALTER TABLE `StateEffect` ADD `unicode` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `StateEffect` ADD `categoryKey` TEXT NOT NULL DEFAULT ''")
    }
}
