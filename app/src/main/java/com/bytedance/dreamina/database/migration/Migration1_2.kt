/*
 * Room migration from schema version 1 to 2 that adds the `effect_item` table, keyed by a text
 * `id`, with a type code, a creation time and a JSON payload column; other tables are left as they
 * are.
 */
package com.bytedance.dreamina.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration1_2 : Migration(1, 2) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // When PatchProxy.proxy reports the call as supported, the body is skipped and no table is
        // created.
        if (PatchProxy.proxy(arrayOf(database), this, changeQuickRedirect, false, 4970).isSupported) {
            return
        }
        val sql = StringBuilder()
            .append("CREATE TABLE IF NOT EXISTS `effect_item` (")
            .append("`id` TEXT NOT NULL, ")
            .append("`effect_type` INTEGER NOT NULL, ")
            .append("`create_time` INTEGER NOT NULL, ")
            .append("`data_json` TEXT NOT NULL, ")
            .append("PRIMARY KEY(`id`))")
            .toString()
        database.execSQL(sql)
    }
}
