/*
 * Upgrades from 16 to 17 by adding authorId and typeId to TemplateProjectInfo.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration16To17 : Migration(16, 17) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                this,
                patchRedirect,
                false,
                134454
            ).a
        ) {
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null &&
            PatchProxy.a(
                database,
                this,
                patchRedirect,
                false,
                134453
            ).a
        ) {
            return
        }
        // Unlike most text columns in these steps, the default is the string '0' rather than '',
        // so older rows hold the character 0, not an empty value.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `authorId` TEXT NOT NULL DEFAULT '0'")
        // typeId uses the same '0' default as authorId, and it is also stored as TEXT.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `typeId` TEXT NOT NULL DEFAULT '0'")
    }
}
