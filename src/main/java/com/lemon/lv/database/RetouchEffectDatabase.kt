/*
 * Declares a Room database over RetouchEffectModel at schema version 1, with three type converters
 * Room applies to its columns.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [RetouchEffectModel::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    RetouchEffectItemConvert::class,
    FilterItemConvert::class,
    RetouchEffectAdjustConvert::class
)
abstract class RetouchEffectDatabase: RoomDatabase() {
    companion object
}
