/*
 * Moves the schema from 104 to 105 by adding seven columns to TemplateProjectInfo: four text
 * columns defaulting to an empty string and three integer columns defaulting to 0. SQLite adds one
 * column per ALTER TABLE, hence the seven statements.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration104To105 : Migration(104, 105) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // If the table already has any of these columns, that statement fails with a duplicate
        // column error and migrate throws.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `entryEnterFrom`  TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `promptTitle` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `promptContent` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `aiAbilityType`  TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `recDuration`  INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isNeedOrganized` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isAIAbility` INTEGER NOT NULL DEFAULT 0")

    }
}
