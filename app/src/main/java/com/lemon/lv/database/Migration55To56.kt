/*
 * Moves the schema from version 55 to 56 by adding the searchResultId text column to
 * TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration55To56 : Migration(55, 56) {

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null && PatchProxy.proxy(this, changeQuickRedirect, false, 134540).isSupported) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // The guard sits on one line here but works like the others: a supported redirect skips
        // the ALTER.
        if (changeQuickRedirect != null && PatchProxy.proxy(database, this, changeQuickRedirect, false, 134539).isSupported) return
        // Template rows saved before the upgrade read '' for searchResultId.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `searchResultId` TEXT NOT NULL DEFAULT ''")
    }
}
