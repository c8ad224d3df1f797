/*
 * Room-backed LVAccountDatabase over lv_account_database.db, held as a lazily built singleton that
 * exposes an AllRecordDao.
 */
package com.lemon.lv.database

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lemon.lv.database.dao.AllRecordDao
import com.mimenix.infrastructure.base.ModuleCommon

@Deprecated("暂时迁移到Sp或NewDB")
abstract class LVAccountDatabaseRoom : RoomDatabase(), LVAccountDatabase {

    companion object {
        fun getInstance(): LVAccountDatabaseRoom = instance.value

        /**
         * Built on the first getInstance() call; lazy's default synchronized mode keeps it to one
         * instance across threads.
         */
        private val instance = lazy {
            // Any version step without a registered migration drops and recreates the tables, so
            // stored records are lost.
            Room.databaseBuilder(ModuleCommon.application, LVAccountDatabaseRoom::class.java, "lv_account_database.db")
                .addMigrations(
                    object : Migration(1, 2) {

                        override fun migrate(database: SupportSQLiteDatabase) {
                            // The step from version 1 to 2 adds list_string_record, keyed by
                            // accountId plus rKey, with defaults so NOT NULL columns accept
                            // omitted values.
                            database.execSQL(
                                "CREATE TABLE IF NOT EXISTS `list_string_record` (" +
                                    "`accountId` INTEGER NOT NULL DEFAULT 0, " +
                                    "`rKey` TEXT NOT NULL DEFAULT '', " +
                                    "`rValue` TEXT NOT NULL DEFAULT '', " +
                                    "PRIMARY KEY (`accountId`,`rKey`)" +
                                    ")"
                            )
                        }

                    }
                ).fallbackToDestructiveMigration().build()
        }
    }

    abstract fun getAllRecordDao(): AllRecordDao

}
