/*
 * Moves TemplateProjectInfo from version 27 to 28 by adding seven TEXT columns, each NOT NULL with
 * a default of ''. These include isFollow, position and hotListOrder, which are stored as text as
 * well.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration27To28 : Migration(27, 28) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134478)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // When this returns a true flag, none of the seven columns is added.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134477
                ).a
            ) {
                return
            }
        }
        // Existing rows read '' in all seven columns. Because every column is TEXT, the entity
        // fields must be String-typed or Room's post-migration validation fails.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isFollow` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `position` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `rootCategory` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `subCategory` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `awemeLink` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `searchArea` TEXT NOT NULL DEFAULT ''")
        // hotListOrder is TEXT, so sorting on it in SQL compares strings, not numbers.
        database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `hotListOrder` TEXT NOT NULL DEFAULT ''")
    }
}
