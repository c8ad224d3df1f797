/*
 * Upgrades the schema from 122 to 123 by adding the text column ugCampaignParams to
 * RecorderPromptInfo. It is the only migration here that touches that table, and the
 * changeQuickRedirect guard in migrate can end the call before the SQL runs.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration122To123 : Migration(122, 123) {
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
                134434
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
                134433
            ).a
        ) {
            return
        }
        // Existing rows receive the empty string. Because the column is non-null, the matching
        // entity field must also be non-null, or Room's schema check after migration fails.
        database.execSQL("ALTER TABLE `RecorderPromptInfo` ADD `ugCampaignParams` TEXT NOT NULL DEFAULT ''")
    }
}
