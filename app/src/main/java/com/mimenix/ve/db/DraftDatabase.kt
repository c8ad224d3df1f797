/*
 * Builds one Room database in draft.db for MediaDataTransEntity rows, created on the first access
 * to database and shared afterwards; callers reach the table through getMediaDataTransDao.
 */
package com.mimenix.ve.db

import androidx.room.Room
import androidx.room.RoomDatabase
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.ve.db.dao.MediaDataTransDao

@androidx.room.Database(entities = [MediaDataTransEntity::class], version = 3, exportSchema = false)
abstract class DraftDatabase : RoomDatabase() {

    abstract fun getMediaDataTransDao(): MediaDataTransDao

    companion object {

        val database by lazy {
            Room.databaseBuilder(
                ModuleCommon.application,
                DraftDatabase::class.java,
                "draft.db"
            ).addMigrations(Migration1To2()).fallbackToDestructiveMigration().build()
        }
    }
}
