/*
 * Upgrades version 8 to 9 in three steps: it creates the `ProjectSnapshot` table, adds a
 * `resourceId` text column to `StateEffect`, and creates the `UserResearch` table. The two CREATE
 * statements use IF NOT EXISTS and leave an existing table as it is. The ALTER fails if the column
 * is already there.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration8To9 : Migration(8, 9) {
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
                134594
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
                134593
            ).a
        ) {
            return
        }
        // `id` is the text primary key. The other eight columns are NOT NULL with no defaults, so
        // every insert must supply each of them.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ProjectSnapshot` (`id` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `version` INTEGER NOT NULL, " +
                    "`createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `cover` TEXT NOT NULL,"
                    + " `width` INTEGER NOT NULL, `height` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))"
        )
        database.execSQL("ALTER TABLE `StateEffect` ADD `resourceId` TEXT NOT NULL DEFAULT ''")
        // `url` is declared NOT NULL as well as PRIMARY KEY, because SQLite otherwise allows NULL
        // in a primary key that is not an integer.
        database.execSQL(
            ("CREATE TABLE IF NOT EXISTS `UserResearch` (" +
                    "`url` TEXT PRIMARY KEY NOT NULL, `displayCount` INTEGER NOT NULL, `isClick` INTEGER NOT NULL)")
        )
    }
}
