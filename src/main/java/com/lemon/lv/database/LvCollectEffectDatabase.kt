/*
 * Room database for collected effect entities at version 1, using a type converter class, exposed
 * as one lazily created instance.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mimenix.infrastructure.base.ModuleCommon

@Database(
    entities = [EffectEntity::class],
    version = 1
)
@TypeConverters(EFFECTConverters::class)
abstract class LvCollectEffectDatabase : RoomDatabase() {

    companion object {

        /**
         * Destructive fallback means a version bump with no migration discards every collected
         * effect when opening.
         */
        val instance by lazy {
            Room.databaseBuilder(
                ModuleCommon.INSTANCE.getApplication(),
                LvCollectEffectDatabase::class.java,
                "database_collect_effect"
            ).fallbackToDestructiveMigration().build()
        }
    }

}
