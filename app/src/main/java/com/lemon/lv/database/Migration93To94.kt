/*
 * Upgrades version 93 to 94 by adding three holiday activity anchor columns to
 * `TemplateProjectInfo`. These are the integer `isHolidayActivityAnchor`, defaulting to 0, and the
 * text columns `holidayActivityAnchorId` and `holidayActivityAnchorName`, defaulting to ''.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration93To94 : Migration(93, 94) {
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
                134624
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
                134623
            ).a
        ) {
            return
        }
        // Each statement adds one column. If one throws, the following ones do not run and the
        // upgrade fails.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isHolidayActivityAnchor`  INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `holidayActivityAnchorId`  TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `holidayActivityAnchorName`  TEXT NOT NULL DEFAULT ''")
    }
}
