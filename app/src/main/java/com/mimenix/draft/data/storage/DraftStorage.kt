/*
 * Gives per-type draft stores a shared background scope and, when the companion is first
 * initialized, runs storage migration and then removes stores of projects that no longer exist.
 * All of this work runs on one dedicated thread. The SupervisorJob keeps a failed child from
 * cancelling the scope.
 */
package com.mimenix.draft.data.storage

import com.lemon.lv.database.LVDatabase
import com.lemon.lv.database.dao.getAllProjectIds
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import com.mimenix.core.utils.StorageUtil
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer

abstract class DraftStorage<T>(
    name: String,
    serializer: KSerializer<T>
) {

    companion object : CoroutineScope by CoroutineScope(
        PThreadExecutorsUtils.newSingleThreadExecutor(
            DefaultThreadFactory("DraftStorage\$Companion")
        ).asCoroutineDispatcher() + SupervisorJob()
    ) {

        private var initialized = true

        init {
            // Migrate old storage, then drop per-project stores whose project no longer exists.
            launch {
                BLog.info("DraftStorage", "init DraftStorage")
                val start = System.currentTimeMillis()
                // Runs before the scan below, so per-project stores written by the migration are
                // also checked against the project list.
                DraftStorageMigrate.migrate()
                BLog.info(
                    "DraftStorage",
                    "migrate finish, costTime=${System.currentTimeMillis() - start}"
                )

                // Maps each project id to its full store name by stripping the prefix, e.g.
                // draft_storage_42 becomes key 42 with value draft_storage_42.
                val allRecords = StorageUtil.getSharedPrefNames()
                    .filter { it.startsWith("draft_storage_") }
                    .associateBy { it.substring("draft_storage_".length) }
                if (allRecords.isNotEmpty()) {
                    val allPidList = LVDatabase.instance.projectSnapshotDao().getAllProjectIds()
                    // Keeps only stores whose project id is absent from the snapshot table; those
                    // stores are deleted below.
                    val deletePidList = allRecords.filterNot { it.key in allPidList }
                    BLog.info(
                        "DraftStorage",
                        "remove record, allRecords=${allRecords.size}, allPidList=${allPidList.size}, " +
                                "deletePidList=${deletePidList.size}"
                    )
                    if (deletePidList.isNotEmpty()) {
                        deletePidList.forEach { (_, v) ->
                            StorageUtil.deleteSharedPref(v)
                        }
                    }
                }
            }
        }
    }

    private lateinit var name: String
    private lateinit var serializer: KSerializer<T>

    /**
     * Copies the constructor arguments into the lateinit fields when each instance is built.
     */
    init {
        this.name = name
        this.serializer = serializer
    }
}
