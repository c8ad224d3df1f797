/*
 * Upgrades version 81 to 82 by adding eight text columns to `TemplateProjectInfo`, each NOT NULL
 * with default ''. The statements run one by one in the order written. SQLite's ADD COLUMN has no
 * IF NOT EXISTS form, so a column that already exists makes execSQL throw and the upgrade fails.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration81To82 : Migration(81, 82) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook; the result is not used by the constructor
        if (quickRedirect != null && PatchProxy.a(
                this,
                quickRedirect,
                false,
                134598
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A non-null quickRedirect whose returned object has `a` set to true ends migrate before
        // any of the eight columns is added.
        if (quickRedirect != null && PatchProxy.a(
                database,
                this,
                quickRedirect,
                false,
                134597
            ).a
        ) {
            return
        }
        // Every existing template row gets '' in each new column, so reads of these columns return
        // empty strings rather than null.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdProduct` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdSellingPoint` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdRoutine` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdBrand` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdPrice` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdAudience` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdPromotion` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdChoiceDuration` TEXT NOT NULL DEFAULT ''")
    }
}
