/*
 * Moves the schema from version 5 to 6 by creating four tables: FavoriteSoundEffect, FavoriteSong,
 * ExtractMusic and DownloadSong. It adds no columns to existing tables.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration5To6 :Migration(5,6){
companion object{
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect?=null
}

    init {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(this,changeQuickRedirect,false,134528).isSupported){
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if(changeQuickRedirect!= null&& PatchProxy.proxy(database,this,changeQuickRedirect,false,134527).isSupported){
            return
        }
        // IF NOT EXISTS makes each statement do nothing when the table already exists, so a rerun
        // does not fail, but it also never changes the layout of an existing table.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteSoundEffect` (`id` INTEGER PRIMARY KEY NOT NULL, `status` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `previewUrl` TEXT NOT NULL, `author` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteSong` (`id` INTEGER PRIMARY KEY NOT NULL, `status` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `previewUrl` TEXT NOT NULL, `hdCoverUrl` TEXT NOT NULL, `largeCoverUrl` TEXT NOT NULL, `mediumCoverUrl` TEXT NOT NULL, `thumbCoverUrl` TEXT NOT NULL, `author` TEXT NOT NULL, `beatUrl` TEXT NOT NULL, `melodyUrl` TEXT NOT NULL, `beatDefault` TEXT NOT NULL, `beatLevel` INTEGER NOT NULL, `beatPercent` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `ExtractMusic` (`id` INTEGER PRIMARY KEY NOT NULL, `filePath` TEXT NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
        // DownloadSong declares its key as a table constraint, PRIMARY KEY(`id`), rather than
        // inline as above; either way the table holds one row per id.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DownloadSong` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `duration` INTEGER NOT NULL, `downloadUrl` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `filePath` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")

    }
}
