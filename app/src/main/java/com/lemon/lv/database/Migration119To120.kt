/*
 * Upgrades the Room schema from 119 to 120 by adding two INTEGER columns, templateAdCreditPoint
 * and enableCreditExport, to TemplateProjectInfo, both 0 for existing rows.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration119To120 : Migration(119, 120) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `templateAdCreditPoint` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `enableCreditExport` INTEGER NOT NULL DEFAULT 0")

    }
}
