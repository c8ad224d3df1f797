/*
 * Provides one process-wide Room database stored in lv_ai_sound_effect_database.db, built on first
 * access to instance.
 */
package com.lemon.lv.database

import androidx.room.Room
import androidx.room.RoomDatabase

import com.mimenix.infrastructure.base.ModuleCommon

abstract class LVAISoundEffectDatabase: RoomDatabase() {

    companion object {

        val instance: LVAISoundEffectDatabase by lazy {
            // Built from the ModuleCommon application context; fallbackToDestructiveMigration
            // drops and recreates tables, losing rows, when a version change has no migration.
            Room.databaseBuilder(
                ModuleCommon.instance.application,
                LVAISoundEffectDatabase::class.java, "lv_ai_sound_effect_database.db"
            ).fallbackToDestructiveMigration().build()
        }
    }
}
