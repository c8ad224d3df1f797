/*
 * Room migration from version 5 to 6 that creates `video_template_detect_task`, keyed by
 * `submit_id`. It holds a local path, a nullable extract path, width, height, duration, an integer
 * status and a nullable vid.
 */
package com.bytedance.dreamina.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration5_6 : Migration(5, 6) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (PatchProxy.proxy(arrayOf(database), this, changeQuickRedirect, false, 4974).isSupported) {
            return
        }
        // The drop runs before the create so that any table of that name is replaced and its rows
        // removed; on a database without the table, the drop does nothing.
        database.execSQL("DROP TABLE IF EXISTS `video_template_detect_task`")
        val sql = StringBuilder()
            .append("CREATE TABLE IF NOT EXISTS `video_template_detect_task` (")
            .append("`submit_id` TEXT NOT NULL, ")
            .append("`local_path` TEXT NOT NULL, ")
            .append("`extract_path` TEXT, ")
            .append("`width` INTEGER NOT NULL, ")
            .append("`height` INTEGER NOT NULL, ")
            .append("`duration` INTEGER NOT NULL, ")
            .append("`status` INTEGER NOT NULL, ")
            .append("`vid` TEXT, ")
            .append("PRIMARY KEY(`submit_id`))")
            .toString()
        database.execSQL(sql)
    }
}
