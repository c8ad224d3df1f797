/*
 * Holds the Room schema migrations from version 4 up to 8 and returns them as one array for the
 * database builder. Every step alters only DbFileAssetMap, and Room chains the steps by their
 * start and end versions. For example, a version-5 database runs 5→6, 6→7 and 7→8 in that order.
 */
package cn.lorriren.repository.persistent

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import cn.lorriren.utils.LogUtils

object AppDbMigrationHelper {

    private val M4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite requires a DEFAULT when ALTER TABLE adds a NOT NULL column, so every existing
            // row gets size -1.
            database.execSQL("ALTER TABLE DbFileAssetMap ADD COLUMN size INTEGER NOT NULL DEFAULT -1")
        }
    }

    private val M5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE DbFileAssetMap ADD COLUMN crc INTEGER")
        }
    }

    private val M6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This index on filePath speeds up lookups that filter DbFileAssetMap by path.
            database.execSQL("CREATE  INDEX `index_file_path` ON `DbFileAssetMap` (`filePath`)")
        }
    }

    private val M7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            LogUtils.verbose("migrate_app", "from 7 to 8")
            // Both new NOT NULL columns default to 0 in rows that already exist.
            database.execSQL("ALTER TABLE DbFileAssetMap ADD COLUMN isExists INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE DbFileAssetMap ADD COLUMN checkStatusAt INTEGER NOT NULL DEFAULT 0")
        }
    }

    fun migrations(): Array<Migration> {
        return arrayOf(
            M4_5,
            M5_6,
            M6_7,
            M7_8
        )
    }
}
