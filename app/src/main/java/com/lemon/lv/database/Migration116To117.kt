/*
 * Upgrades the Room schema from 116 to 117. It adds an INTEGER flag to TemplateProjectInfo and
 * creates LynxNetCacheEntity with an autoincrement id, a cache key and two INTEGER time columns.
 * IF NOT EXISTS means the create does not fail if the table is already there.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration116To117 : Migration(116, 117) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isDreaminaTemplate` INTEGER NOT NULL DEFAULT 0")

        // 创建 Lynx 网络缓存表
        database.execSQL("CREATE TABLE IF NOT EXISTS `LynxNetCacheEntity` (" +
            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`cacheKey` TEXT NOT NULL, " +
            "`createTime` INTEGER NOT NULL, " +
            "`expirationTime` INTEGER NOT NULL" +
            ")")
    }
}
