/*
 * Upgrades the Room database from schema version 79 to 80 by adding a text column, `adMakerInfo`,
 * to `ProjectSnapshot`. A non-null quickRedirect can make migrate return before this happens.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration79To80 : Migration(79, 80) {
    companion object {
        /**
         * Static field shared by every instance. While it stays null, migrate always runs its SQL.
         */
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook; the result is not used by the constructor
        if (quickRedirect != null && PatchProxy.a(
                this,
                quickRedirect,
                false,
                134592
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
                134591
            ).a
        ) {
            return
        }
        // SQLite needs a default to add a NOT NULL column, so existing snapshot rows get '' here.
        database.execSQL("ALTER TABLE `ProjectSnapshot` ADD `adMakerInfo` TEXT NOT NULL DEFAULT ''")
    }
}
