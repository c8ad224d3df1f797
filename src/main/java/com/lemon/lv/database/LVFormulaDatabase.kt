/*
 * Room database holding formula entities at version 1, exposed as one lazily built instance.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * 配方仓库
 */
@Database(entities = [FormulaEntity::class], version = 1)
abstract class LVFormulaDatabase: RoomDatabase(){

    companion object {

        /**
         * A version change without a migration wipes stored formulas instead of failing to open.
         */
        val instance by lazy {
            Room.databaseBuilder(
                    ModuleCommon.INSTANCE.getApplication(),
                    LVFormulaDatabase::class.java,
                    "name_database_formula"
            ).fallbackToDestructiveMigration().build()
        }
    }
}
