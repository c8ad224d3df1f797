/*
 * Takes version 86 to 87 by adding `reportInfoString` and `boostType` to `TemplateProjectInfo`,
 * both NOT NULL text columns defaulting to ''.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration86To87 : Migration(86, 87) {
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
                134608
            ).a
        ) {
        }
    }

    /**
     * Room calls migrate when it opens a database stored at version 86. The quickRedirect check
     * runs before either ALTER.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        if (quickRedirect != null && PatchProxy.a(
                database,
                this,
                quickRedirect,
                false,
                134607
            ).a
        ) {
            return
        }
        // The two statements do not depend on each other. Their order matters only in that a
        // failure in the first stops the second.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `reportInfoString` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `boostType` TEXT NOT NULL DEFAULT ''")
    }
}
