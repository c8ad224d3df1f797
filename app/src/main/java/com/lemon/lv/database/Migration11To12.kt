/*
 * Upgrades the Room schema from 11 to 12 by adding three columns to StateEffect and a pTime column
 * to EffectCategory.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration11To12 : Migration(11, 12) {

    override fun migrate(database: SupportSQLiteDatabase) {

        database.execSQL("ALTER TABLE `StateEffect` ADD `fontMd5` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `StateEffect` ADD `isKtvText` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `StateEffect` ADD `pTime` INTEGER NOT NULL DEFAULT 0")

        // EffectCategory gets its own pTime column, defaulting to 0 like the one on StateEffect.
        database.execSQL("ALTER TABLE `EffectCategory` ADD `pTime` INTEGER NOT NULL DEFAULT 0")
    }

}
