/*
 * Upgrades from 2 to 3 by creating the beat_path and library_music tables and adding a duration
 * column to StateEffect. Unlike the ALTER statements, the CREATE statements use IF NOT EXISTS, so
 * they do nothing when a table of that name already exists. In that case, an existing table with a
 * different layout is kept, and Room's schema check would then reject it.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration2To3: Migration(2, 3) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                this,
                patchRedirect,
                false,
                134462
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                database,
                this,
                patchRedirect,
                false,
                134461
            ).a
        ) {
            return
        }
        // beat_path keys each row by url, so a second row with the same url violates the primary
        // key.
        database.execSQL("CREATE TABLE IF NOT EXISTS beat_path (url TEXT PRIMARY KEY NOT NULL, path TEXT NOT NULL)")
        // Every one of the fourteen library_music columns is NOT NULL with no default, so each
        // insert must supply all of them, including the text primary key id.
        database.execSQL("CREATE TABLE IF NOT EXISTS library_music (id TEXT PRIMARY KEY NOT NULL, title TEXT NOT NULL, author TEXT NOT NULL, duration INTEGER NOT NULL, cover_hd TEXT NOT NULL, cover_large TEXT NOT NULL, cover_medium TEXT NOT NULL, cover_thumb TEXT NOT NULL, url TEXT NOT NULL, melody_url TEXT NOT NULL, beat_url TEXT NOT NULL, default_beat TEXT NOT NULL, beat_percent INTEGER NOT NULL, beat_level INTEGER NOT NULL)")
        //新增音效时长
        database.execSQL("ALTER TABLE `StateEffect` ADD `duration` INTEGER NOT NULL DEFAULT 0 ")
    }
}
