/*
 * Moves the schema from 96 to 97 by adding the integer column isFromTemplateSame to
 * TemplateProjectInfo, defaulting to 0 for rows already stored. Room checks each migrated table
 * against the entity it expects, so the column's name, type and nullability must match that
 * entity.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LVDatabaseMigration96 : Migration(96, 97) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134630)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        if (changeQuickRedirect == null || !PatchProxy.a(
                database,
                this,
                changeQuickRedirect,
                false,
                134629
            ).a
        ) {
            database.execSQL("ALTER TABLE `TemplateProjectInfo` ADD `isFromTemplateSame`  INTEGER NOT NULL DEFAULT 0")
        }
    }
}
