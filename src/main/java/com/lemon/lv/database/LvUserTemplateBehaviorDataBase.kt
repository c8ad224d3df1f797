/*
 * Defines the Room database for LvUserTemplateBehaviorModel rows in lv_user_template_behavior.db,
 * exposed as one lazily built process-wide instance.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mimenix.infrastructure.base.ModuleCommon

@Database(
    entities = [LvUserTemplateBehaviorModel::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    LvUserTemplateBehaviorConvert::class
)
abstract class LvUserTemplateBehaviorDataBase : RoomDatabase() {


    companion object {

        /**
         * Created on first access with the application context; every later read returns the same
         * cached database.
         */
        val instance by lazy {
            Room.databaseBuilder(
                ModuleCommon.instance.getApplication(),
                LvUserTemplateBehaviorDataBase::class.java,
                "lv_user_template_behavior.db"
            ).build()
        }
    }
}
