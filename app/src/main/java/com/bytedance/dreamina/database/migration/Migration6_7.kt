/*
 * Room migration from version 6 to 7 that rebuilds `video_template_detect_task` with the version-6
 * columns plus a nullable integer `user_id`.
 */
package com.bytedance.dreamina.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration6_7 : Migration(6, 7) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (PatchProxy.proxy(arrayOf(database), this, changeQuickRedirect, false, 4975).isSupported) {
            return
        }
        // Dropping discards all stored detect tasks, because no rows are carried over; without it,
        // the create below would skip the existing table and `user_id` would be missing.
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
            .append("`user_id` INTEGER , ")
            .append("PRIMARY KEY(`submit_id`))")
            .toString()
        database.execSQL(sql)
    }
}
