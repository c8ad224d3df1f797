/*
 * Defines the Room database for LvUserModelEntity rows in user_model.db, built lazily as one
 * process-wide instance.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * The version is 1 and the builder adds no migrations, so changing the entity schema needs a
 * version bump and a migration, or Room throws on open.
 */
@Database(
    entities = [LvUserModelEntity::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    LvEffectConvert::class,
    LvEffectParamsConvert::class,
    LvTextsConvert::class,
    LvEffectLogConvert::class,
    LvCompileResourceConvert::class,
    LvUserModelFeatureConvert::class
)
abstract class UserModelDatabase : RoomDatabase() {
    companion object {

        val instance by lazy {
            Room.databaseBuilder(
                ModuleCommon.instance.getApplication(),
                UserModelDatabase::class.java,
                "user_model.db"
            ).build()
        }
    }
}
