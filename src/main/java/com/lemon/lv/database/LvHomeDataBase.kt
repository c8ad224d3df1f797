/*
 * Defines the Room database holding HomeEffectsModel rows in lv_home.db, built once per process on
 * first access.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mimenix.infrastructure.base.ModuleCommon

@Database(
    entities = [HomeEffectsModel::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    LvEffectConvert::class,
    LvEffectParamsConvert::class,
    LvTextsConvert::class,
    LvEffectLogConvert::class,
    LvCompileResourceConvert::class,
    ListIntConvert::class,
    ShowAreaConvert::class
)
abstract class LvHomeDataBase : RoomDatabase() {

    companion object {

        /**
         * Built on first read with the application context from ModuleCommon; default lazy is
         * synchronized, so concurrent first callers share one instance.
         */
        val instance by lazy {
            Room.databaseBuilder(
                ModuleCommon.instance.getApplication(),
                LvHomeDataBase::class.java,
                "lv_home.db"
            ).build()
        }
    }
}
