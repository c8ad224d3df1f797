/*
 * Declares a Room database over ModelDressUpTemplateModel at schema version 1, whose non-primitive
 * values Room stores through the six listed converters.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [ModelDressUpTemplateModel::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(
    LvEffectConvert::class,
    LvEffectParamsConvert::class,
    LvTextsConvert::class,
    LvEffectLogConvert::class,
    LvCompileResourceConvert::class,
    ShowAreaConvert::class
)
abstract class LvModelDressUpDatabase : RoomDatabase() {
    companion object
}
