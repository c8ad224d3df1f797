/*
 * Upgrades version 91 to 92 in two steps. It creates the `SmartAdAssetsMarkCache` table, keyed by
 * the text column `assetId`, and adds a `templateSource` text column to `TemplateProjectInfo`.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration91To92 : Migration(91, 92) {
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
                134620
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (quickRedirect != null && PatchProxy.a(
                database,
                this,
                quickRedirect,
                false,
                134619
            ).a
        ) {
            return
        }
        // IF NOT EXISTS makes the create a no-op when the table is already present. Both columns
        // default to ''.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `SmartAdAssetsMarkCache` (`assetId` TEXT PRIMARY KEY " +
                    "NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '')"
        )
        // This ALTER has no such guard and throws if `templateSource` already exists.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `templateSource`  TEXT NOT NULL DEFAULT ''")
    }
}
