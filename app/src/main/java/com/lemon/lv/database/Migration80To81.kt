/*
 * Moves the database from version 80 to 81 by adding an integer column, `enableEditPrompt`, to
 * `TemplateProjectInfo`. The static quickRedirect is checked first and can end migrate before any
 * SQL runs.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration80To81 : Migration(80, 81) {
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
                134596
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
                134595
            ).a
        ) {
            // Returning here leaves the column unadded, so whatever handled the call must still
            // leave the schema Room expects at version 81.
            return
        }
        // DEFAULT 0 is written into every existing row, because a NOT NULL column cannot be added
        // without a default.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `enableEditPrompt` INTEGER NOT NULL DEFAULT 0")
    }
}
