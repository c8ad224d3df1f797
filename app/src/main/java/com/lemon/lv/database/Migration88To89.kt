/*
 * Moves version 88 to 89 by adding `originTemplateId` and `intelligentRequestId` to
 * `TemplateProjectInfo` as NOT NULL text columns with default ''.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration88To89 : Migration(88, 89) {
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
                134612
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
                134611
            ).a
        ) {
            return
        }
        // Both columns start as '' for every row already stored.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `originTemplateId` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `intelligentRequestId` TEXT NOT NULL DEFAULT ''")
    }
}
