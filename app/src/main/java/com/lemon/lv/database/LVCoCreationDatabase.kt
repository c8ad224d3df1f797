/*
 * Room database over lv_co_creation.db, created by instance on the first read of instance.value;
 * the builder registers no migrations.
 */
package com.lemon.lv.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.mimenix.infrastructure.base.ModuleCommon

abstract class LVCoCreationDatabase : RoomDatabase() {

    companion object {

        val instance = lazy {
            Room.databaseBuilder(
                ModuleCommon.application,
                LVCoCreationDatabase::class.java,
                "lv_co_creation.db"
            ).build()
        }
    }

}
