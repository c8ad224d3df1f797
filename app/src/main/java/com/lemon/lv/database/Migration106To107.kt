/*
 * Moves the schema from 106 to 107 by adding the same ugCampaignParams text column, defaulting to
 * an empty string, to both TemplateProjectInfo and ProjectSnapshot.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration106To107 : Migration(106, 107) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `ugCampaignParams` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `ugCampaignParams` TEXT NOT NULL DEFAULT ''")
    }
}
