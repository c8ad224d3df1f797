/*
 * Room migration from version 3 to 4 that rebuilds `publish_task` with the same columns as version
 * 3, except that `compress_done` is declared INTEGER NOT NULL rather than BOOLEAN NOT NULL.
 */
package com.bytedance.dreamina.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration3_4 : Migration(3, 4) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (PatchProxy.proxy(arrayOf(database), this, changeQuickRedirect, false, 4972).isSupported) {
            return
        }
        // Dropping first discards every stored publish task, since no rows are copied across;
        // without the drop, the IF NOT EXISTS create below would find the version-3 table and keep
        // its old declaration.
        database.execSQL("DROP TABLE IF EXISTS `publish_task`")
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
            .append("`compress_done` INTEGER NOT NULL, ")
            .append("PRIMARY KEY(`task_id`))")
            .toString()
        database.execSQL(sql)
    }
}
