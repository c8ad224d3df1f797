/*
 * Upgrades from version 26 to 27 by adding four text columns to TemplateProjectInfo: query,
 * channel, source and searchPosition. Each column defaults to ''.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration26To27 : Migration(26, 27) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134476)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // A true flag returns before any of the four ALTER statements runs.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134475
                ).a
            ) {
                return
            }
        }
        // Each ALTER runs as its own statement. Because the framework's onUpgrade runs inside a
        // transaction, a failure in a later statement rolls back the earlier ones as well.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `query` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `channel` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `source` TEXT NOT NULL DEFAULT ''")
        // searchPosition is TEXT rather than INTEGER, so the matching entity field has to map to a
        // String for Room's schema check to pass.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `searchPosition` TEXT NOT NULL DEFAULT ''")
    }
}
