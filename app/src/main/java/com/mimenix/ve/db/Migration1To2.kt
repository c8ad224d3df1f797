/*
 * Upgrades the database from version 1 to 2 by creating a StableEntity table and copying the
 * StableEntity rows out of the separate lv_database.db file. Rows are read through a raw cursor on
 * that file and inserted into the Room database inside one transaction, and the old table is
 * dropped only after the copy is marked successful. Exceptions raised during the copy are logged
 * rather than rethrown, so the upgrade continues even when the copy fails. The cursor, the
 * transaction and the old database are closed in the finally block.
 */
package com.mimenix.ve.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class Migration1To2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        //建表
        db.execSQL("CREATE TABLE IF NOT EXISTS `StableEntity` (`id` INTEGER NOT NULL, `videoId` TEXT NOT NULL, `videoPath` TEXT NOT NULL, `matrixPath` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // 迁移数据
        if (PerformanceManagerHelper.isPrintDbLog) BLog.info("Migration1To2", "Migration1To2 start")
        val path: String =
            ModuleCommon.application.getDatabasePath("lv_database.db").absolutePath
        // CREATE_IF_NECESSARY makes an empty lv_database.db when none exists; the select below
        // then fails on the missing table and ends in the catch block.
        var oldDb = SQLiteDatabase.openDatabase(
            path,
            null,
            SQLiteDatabase.CREATE_IF_NECESSARY
        )
        var cursor: Cursor? = null
        try {
            db.beginTransaction()
            cursor = oldDb.rawQuery(
                "select * from StableEntity",
                arrayOf()
            )
            cursor?.let {
                while (it.moveToNext()) {
                    val id: Long = it.getLong(it.getColumnIndex("id"))
                    val videoId: String? = it.getString(it.getColumnIndex("videoId"))
                    val videoPath: String? = it.getString(it.getColumnIndex("videoPath"))
                    val matrixPath: String? = it.getString(it.getColumnIndex("matrixPath"))
                    val startTime: Long = it.getLong(it.getColumnIndex("startTime"))
                    val endTime: Long = it.getLong(it.getColumnIndex("endTime"))
                    val contentValues = ContentValues()
                    contentValues.put("id", id)
                    contentValues.put("videoId", videoId)
                    contentValues.put("videoPath", videoPath)
                    contentValues.put("matrixPath", matrixPath)
                    contentValues.put("startTime", startTime)
                    contentValues.put("endTime", endTime)
                    val insert =
                        db.insert("StableEntity", SQLiteDatabase.CONFLICT_REPLACE, contentValues)
                    if (PerformanceManagerHelper.isPrintDbLog) BLog.info(
                        "Migration1To2",
                        "insert entity:$insert ${contentValues}"
                    )
                }
                db.setTransactionSuccessful()
                if (PerformanceManagerHelper.isPrintDbLog) BLog.info("Migration1To2", "Migration1To2 status: true")
                // This runs after setTransactionSuccessful, so the source table survives any
                // failure while copying.
                oldDb.execSQL("drop table if exists StableEntity")
            }
        } catch (e: Exception) {
            val msg = "Migration1To2 fail: ${e.message}"
            BLog.error("Migration1To2", msg)
            BLog.logThrowable("Migration1To2", e)
        } finally {
            cursor?.close()
            // Ends the transaction begun above; it commits only if setTransactionSuccessful was
            // reached.
            db.endTransaction()
            oldDb.close()
        }
    }
}
