/*
 * Room migration from version 4 to 5 that adds the `model_config` table, one row per text `uid`,
 * holding an update time and separate JSON strings for image and video configuration.
 */
package com.bytedance.dreamina.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration4_5 : Migration(4, 5) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (PatchProxy.proxy(arrayOf(database), this, changeQuickRedirect, false, 4973).isSupported) {
            return
        }
        // Only the new table is created; existing tables are untouched and nothing is copied into
        // it.
        val sql = StringBuilder()
            .append("CREATE TABLE IF NOT EXISTS `model_config` (")
            .append("`uid` TEXT NOT NULL, ")
            .append("`updated_time` INTEGER NOT NULL, ")
            .append("`image_config_json` TEXT NOT NULL, ")
            .append("`video_config_json` TEXT NOT NULL, ")
            .append("PRIMARY KEY(`uid`))")
            .toString()
        database.execSQL(sql)
    }
}
