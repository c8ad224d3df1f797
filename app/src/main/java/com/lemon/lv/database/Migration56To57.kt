/*
 * Moves the schema from version 56 to 57 by adding musicEditSwitch and changeSongStatus to
 * TemplateProjectInfo, taking the second default from ChangeSongStatus.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.entity.ChangeSongStatus

class Migration56To57 : Migration(56, 57) {

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 134542).isSupported) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (changeQuickRedirect != null && PatchProxy.proxy(database, this, changeQuickRedirect, false, 134541).isSupported) return
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `musicEditSwitch` INTEGER NOT NULL DEFAULT 0")
        // The default is put into the SQL text when migrate runs, so existing rows take whatever
        // ChangeSongStatus.CAN_NOT_REPLACE.value holds in the running build, and changing that
        // constant later does not touch rows already migrated.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `changeSongStatus` INTEGER NOT NULL DEFAULT ${ChangeSongStatus.CAN_NOT_REPLACE.value}")
    }
}
