/*
 * Declares the Room database that LVDatabaseInstanceReal builds, giving access to seven DAOs. The
 * subclass Room generates for this class supplies the abstract getters. Each lower-case method
 * below only forwards to its matching getter, so both names give whatever Room returns.
 */
package com.lemon.lv.database

import androidx.room.RoomDatabase
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.lv.database.dao.BeatDao
import com.lemon.lv.database.dao.CloudDraftRelationDao
import com.lemon.lv.database.dao.ImportExternalFontsDao
import com.lemon.lv.database.dao.MediaDataDao
import com.lemon.lv.database.dao.ProjectSnapshotDao
import com.lemon.lv.database.dao.SearchHistoryDao
import com.lemon.lv.database.dao.TemplateProjectDao

abstract class LVDatabaseReal : RoomDatabase() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 134685)
        }
    }

    abstract fun getBeatDao(): BeatDao

    abstract fun getProjectSnapshotDao(): ProjectSnapshotDao

    abstract fun getTemplateProjectDao(): TemplateProjectDao

    abstract fun getCloudDraftRelationDao(): CloudDraftRelationDao

    abstract fun getImportExternalFontsDao(): ImportExternalFontsDao

    abstract fun getMediaDataDao(): MediaDataDao

    abstract fun getSearchHistoryDao(): SearchHistoryDao

    /**
     * Callers may use either name. If a getter's return type changes, its forwarding method must
     * change with it.
     */
    fun beatDao(): BeatDao = getBeatDao()

    fun projectSnapshotDao(): ProjectSnapshotDao = getProjectSnapshotDao()

    fun templateProjectDao(): TemplateProjectDao = getTemplateProjectDao()

    fun cloudDraftRelationDao(): CloudDraftRelationDao = getCloudDraftRelationDao()

    fun importExternalFontsDao(): ImportExternalFontsDao = getImportExternalFontsDao()

    fun mediaDataDao(): MediaDataDao = getMediaDataDao()

    fun searchHistoryDao(): SearchHistoryDao = getSearchHistoryDao()
}
