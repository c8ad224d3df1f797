/*
 * Upgrades version 85 to 86 by adding the text column `replicateFromType` to
 * `TemplateProjectInfo`, unless the quickRedirect check returns first.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration85To86 : Migration(85, 86) {
    /**
     * Holds the static quickRedirect. It is shared by all instances and read by both the
     * constructor and migrate.
     */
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
                134606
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
                134605
            ).a
        ) {
            return
        }
        // Rows already in the table hold '' afterwards, so a NOT NULL read of this column succeeds
        // for them.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `replicateFromType` TEXT NOT NULL DEFAULT ''")
    }
}
