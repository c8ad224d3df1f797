/*
 * Declares a Room database with no entities at version 1 and exposes one shared instance.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mimenix.infrastructure.base.ModuleCommon

@Database(entities = [], version = 1)
abstract class LVUserInfoDatabase: RoomDatabase() {

    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first reads build only once.
         */
        val instance by lazy {
            Room.databaseBuilder(
                    ModuleCommon.INSTANCE.getApplication(),
                    LVUserInfoDatabase::class.java,
                    "lv_user_info.db"
            ).build()
        }
    }
}
