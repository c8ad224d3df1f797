/*
 * Upgrades version 9 to 10 by deleting every row of `EffectCache` and then creating the
 * `CategoryEffect` table.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * 清空effect缓存，新增分类表
 */
class Migration9To10 : Migration(9, 10) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook; the result is not used by the constructor
        if (quickRedirect != null && PatchProxy.a(
                this,
                quickRedirect,
                false,
                134616
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (quickRedirect != null && PatchProxy.a(
                database,
                this,
                quickRedirect,
                false,
                134615
            ).a
        ) {
            return
        }
        // A DELETE without WHERE empties the table but keeps its schema, so the cache stays usable
        // and starts empty.
        database.execSQL("DELETE FROM EffectCache")
        // AUTOINCREMENT makes `id` values that are never reused, even after rows are deleted. The
        // create is skipped if the table already exists.
        database.execSQL(
            ("CREATE TABLE IF NOT EXISTS `CategoryEffect` (`id` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `effectId` TEXT NOT NULL, `_order` " +
                    "INTEGER NOT NULL, `panelName` TEXT NOT NULL)")
        )
    }
}
