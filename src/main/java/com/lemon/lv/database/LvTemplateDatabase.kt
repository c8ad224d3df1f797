/*
 * Declares a Room database over LvTemplateModel at schema version 1, with five type converters
 * Room applies when reading and writing its columns.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [LvTemplateModel::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    LvEffectConvert::class,
    LvEffectParamsConvert::class,
    LvTextsConvert::class,
    LvEffectLogConvert::class,
    LvCompileResourceConvert::class
)
abstract class LvTemplateDatabase : RoomDatabase() {
    companion object
}
