/*
 * Takes the database from version 82 to 83 by adding one text column, `smartAdGenerateMethod`, to
 * `TemplateProjectInfo`. The same quickRedirect check runs first.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class Migration82To83 : Migration(82, 83) {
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
                134600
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
                134599
            ).a
        ) {
            return
        }
        // Existing rows receive '' through the DEFAULT clause. Running this statement twice fails
        // with a duplicate column error.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `smartAdGenerateMethod` TEXT NOT NULL DEFAULT ''")
    }
}
