/*
 * Room migration from version 2 to 3 that creates the `publish_task` table, keyed by `task_id`. It
 * has text columns for description, vid, status and production, nullable `act_key` and `act_name`,
 * an integer progress and a `compress_done` flag.
 */
package com.bytedance.dreamina.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration2_3 : Migration(2, 3) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (PatchProxy.proxy(arrayOf(database), this, changeQuickRedirect, false, 4971).isSupported) {
            return
        }
        // IF NOT EXISTS makes this a no-op when a `publish_task` table already exists, so an
        // existing table keeps its old columns and rows.
        val sql = StringBuilder()
            .append("CREATE TABLE IF NOT EXISTS `publish_task` (")
            .append("`task_id` TEXT NOT NULL, ")
            .append("`description` TEXT NOT NULL, ")
            .append("`vid` TEXT NOT NULL, ")
            .append("`act_key` TEXT, ")
            .append("`act_name` TEXT, ")
            .append("`status` TEXT NOT NULL, ")
            .append("`progress` INTEGER NOT NULL, ")
            .append("`production` TEXT NOT NULL, ")
            .append("`compress_done` BOOLEAN NOT NULL, ")
            .append("PRIMARY KEY(`task_id`))")
            .toString()
        database.execSQL(sql)
    }
}
