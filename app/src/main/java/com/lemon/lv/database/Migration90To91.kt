/*
 * Takes version 90 to 91 by adding the integer column `freePaidTemplate` to `TemplateProjectInfo`.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration90To91 : Migration(90, 91) {
    companion object {
        /**
         * Static hook field. While it is null, the ALTER in migrate always runs.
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
                134618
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
                134617
            ).a
        ) {
            return
        }
        // The default is -1, not 0, so every row present before the upgrade reads -1 in this
        // column.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `freePaidTemplate` INTEGER NOT NULL DEFAULT -1")
    }
}
