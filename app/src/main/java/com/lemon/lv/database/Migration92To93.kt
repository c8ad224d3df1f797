/*
 * Moves version 92 to 93 by adding the text column `groupSpaceId`, with default '', to
 * `TemplateProjectInfo`.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration92To93 : Migration(92, 93) {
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
                134622
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // When quickRedirect is null this condition is false, and the SQL below always runs.
        if (quickRedirect != null && PatchProxy.a(
                database,
                this,
                quickRedirect,
                false,
                134621
            ).a
        ) {
            return
        }
        // Existing rows get ''. The NOT NULL column could not be added without that default.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `groupSpaceId` TEXT NOT NULL DEFAULT ''")
    }
}
