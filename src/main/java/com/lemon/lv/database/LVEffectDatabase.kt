/*
 * Room database at schema version 6 for effect state, split-screen templates and beauty presets,
 * opened through a double-checked singleton. Registered migrations upgrade in place from versions
 * 1, 4 and 5 by adding a column or a table.
 */
package com.lemon.lv.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lemon.lv.database.dao.EffectDao
import com.mimenix.infrastructure.base.ModuleCommon

/**
 * Effect 相关的数据库
 */
@Database(
    version = 6,
    entities = [
        StateEffect::class,
        SplitScreenTemplate::class,
        BeautyPresetEntity::class,
    ]
)
@TypeConverters(SplitScreenTemplateConverters::class)
abstract class LVEffectDatabase : RoomDatabase() {

    companion object {

        /**
         * Volatile makes the instance written inside the lock visible to the unlocked first read.
         */
        @Volatile
        private var instance: LVEffectDatabase? = null

        fun getInstance(): LVEffectDatabase {
            // Rechecks inside the lock so two threads that both saw null build one database; also
            // stores it before returning.
            return instance ?: synchronized(this) { instance ?: Room.databaseBuilder(
                ModuleCommon.INSTANCE.getApplication(),
                LVEffectDatabase::class.java,
                "lv_effect_database.db"
            ).addMigrations(object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // NOT NULL needs a default, so existing rows get order -1.
                    database.execSQL("ALTER TABLE `StateEffect` ADD `order` INTEGER NOT NULL DEFAULT -1")
                }
            }).addMigrations(object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Existing templates get scene 'default'.
                    database.execSQL("ALTER TABLE `SplitScreenTemplate` ADD `scene` TEXT NOT NULL DEFAULT 'default'")
                }
            }).addMigrations(object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // IF NOT EXISTS leaves an already present table untouched.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `BeautyPresetEntity` (`id` TEXT PRIMARY KEY NOT NULL, `type` TEXT NOT NULL, `json` TEXT NOT NULL)")
                }
            })
                .a()
                .b()
                .build().also { instance = it } }
        }
    }

    abstract val effectDao: EffectDao
}
