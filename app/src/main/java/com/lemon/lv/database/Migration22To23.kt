/*
 * Moves the schema from version 22 to 23 by creating two new tables, CloudDraftRelationInfo and
 * UploadProjectItem, and leaves existing tables alone. Both tables use an AUTOINCREMENT integer id
 * and declare every other column NOT NULL with no default, so each insert must supply all of them.
 */
package com.lemon.lv.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class Migration22To23 : Migration(22, 23) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            // The return value of this call is ignored, so construction always completes whether
            // or not the field is set.
            PatchProxy.a(this, changeQuickRedirect, false, 134468)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // A loaded patch may handle the migration instead.
        if (changeQuickRedirect != null) {
            // When the returned flag is true, migrate returns here and neither CREATE TABLE
            // statement runs.
            if (PatchProxy.a(
                    database,
                    this,
                    changeQuickRedirect,
                    false,
                    134467
                ).a
            ) {
                return
            }
        }
        // IF NOT EXISTS turns this into a no-op when a table of that name already exists, even if
        // its columns differ; Room then compares the resulting schema with its entity and fails
        // the upgrade on a mismatch. The columns follow one pattern for the up, down and cl
        // groups: a TEXT key, an update time, a package id and a completion time, plus start and
        // end times for up and down only.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `CloudDraftRelationInfo` (`id` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT NOT NULL," +
                    "`uid` INTEGER NOT NULL," +
                    "`projectId` TEXT NOT NULL," +
                    "`upKey` TEXT NOT NULL," +
                    "`localUpdateTime` INTEGER NOT NULL, " +
                    "`upUpdateTime` INTEGER NOT NULL, " +
                    "`upPackageId` INTEGER NOT NULL, " +
                    "`upCompleteAt`  INTEGER NOT NULL, " +
                    "`upStartTime`  INTEGER NOT NULL, " +
                    "`upEndTime` INTEGER NOT NULL," +
                    "`downKey` TEXT NOT NULL," +
                    "`downUpdateTime` INTEGER NOT NULL, " +
                    "`downPackageId` INTEGER NOT NULL, " +
                    "`downCompleteAt`  INTEGER NOT NULL, " +
                    "`downStartTime`  INTEGER NOT NULL, " +
                    "`downEndTime` INTEGER NOT NULL," +
                    "`clKey` TEXT NOT NULL," +
                    "`clUpdateTime` INTEGER NOT NULL, " +
                    "`clPackageId` INTEGER NOT NULL, " +
                    "`clCompleteAt`  INTEGER NOT NULL)"
        )

        // UploadProjectItem later gains uploadErrorCode in Migration32To33, so this table must
        // exist before that step runs.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `UploadProjectItem` (`id` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT NOT NULL, " +
                    "`projectId` TEXT NOT NULL," +
                    "`pkgMetaData` TEXT NOT NULL," +
                    "`progress` INTEGER NOT NULL," +
                    "`status` INTEGER NOT NULL," +
                    "`isOverride` INTEGER NOT NULL)"
        )
    }
}
