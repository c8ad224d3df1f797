/*
 * Upgrades the Room schema from 114 to 115 by adding extraVersion to ProjectSnapshot, and it
 * tolerates a database where that column already exists.
 */
package com.lemon.lv.database

import android.database.sqlite.SQLiteException

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.lm.components.logservice.alog.BLog

class Migration114To115: Migration(114,115) {


    override fun migrate(database: SupportSQLiteDatabase) {

        // 为 ProjectSnapshot 表添加 extraVersion 字段
        try {
            database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `extraVersion` INTEGER NOT NULL DEFAULT 0")
        } catch (e: SQLiteException) {
            // 如果列已存在，忽略此错误
            if (e.message?.contains("duplicate column name") == true) {
                BLog.w("LVDataBase", "extraVersion column already exist, ignore")
            } else {
                // Any other SQLite error, including one whose message is null, is rethrown and
                // fails the migration.
                throw e
            }
        }
    }
}
