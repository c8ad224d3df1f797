/*
 * Upgrades version 87 to 88 by adding the integer column `hasShootReplace` to
 * `TemplateProjectInfo`, defaulting to 0.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration87To88 : Migration(87, 88) {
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
                134610
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // If quickRedirect is set and the returned object's `a` is true, migrate returns and the
        // column is not added here.
        if (quickRedirect != null && PatchProxy.a(
                database,
                this,
                quickRedirect,
                false,
                134609
            ).a
        ) {
            return
        }
        // Every existing row reads 0 afterwards.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `hasShootReplace` INTEGER NOT NULL DEFAULT 0")
    }
}
