/*
 * Upgrades persisted draft storage in numbered steps and records progress in a preference-backed
 * version that starts at 0. migrate moves version 0 to 1 by splitting the old shared stores into
 * per-project stores. It then moves 1 to 2 by deleting an old config store, and both steps can run
 * in one call.
 */
package com.mimenix.draft.data.storage

import android.content.Context
import com.lemon.lv.database.LVDatabase
import com.lemon.lv.database.dao.getAllProjectIds
import com.mimenix.core.utils.StorageUtil
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.kv.createPreferenceProperty
import com.mimenix.kv.keva.KevaSpAopHook
import java.util.concurrent.CountDownLatch

object DraftStorageMigrate {

    private var currentVersion by createPreferenceProperty(
        ModuleCommon.application,
        "draft_storage_version",
        0
    )

    /**
     * Created only while a migration is still pending; once it is counted down, later migrate
     * calls in this process return at once.
     */
    private val migrationLatch = if (currentVersion!! < 2) CountDownLatch(1) else null

    fun migrate() {
        if (migrationLatch == null || migrationLatch.count == 0L) return

        // Failures are swallowed, and the version is saved only after a step returns. A failed
        // step keeps its old version and is tried again in a later process.
        runCatching {
            if (currentVersion == 0) {
                currentVersion = migrateFromKvStores()
            }
            if (currentVersion == 1) {
                currentVersion = migrateFromConfig()
            }
        }
        migrationLatch.countDown()
    }

    private fun migrateFromConfig(): Int {
        StorageUtil.deleteSharedPref("draft_storage.config")

        return 2
    }

    // Moves entries of the old shared stores into one store per existing project,
    // keyed by the old store's name.
    private fun migrateFromKvStores(): Int {
        val names = listOf(
            "project_attach_info",
            "homework_info",
            "learning_cutting",
            "unlock_segment_info",
            "upload_video_traits"
        )

        val allKvStore = names.filter {
            StorageUtil.isSharedPrefExists(it)
        }

        val allDirs = LVDatabase.instance.projectSnapshotDao().getAllProjectIds()
        val allRecords = allKvStore.flatMap { name ->
            val kv = KvStorage(ModuleCommon.application, name)
            val m = kv.getAll()?.entries?.toList()
            m?.map { Triple(it.key, name, it.value) } ?: emptyList()
        }.groupBy({ it.first }, { it.second to it.third })
        allRecords.forEach { (spId, values) ->
            if (spId in allDirs) {
                val prefName = "draft_storage_$spId"
                val sp =
                    KevaSpAopHook.getSharedPreferences(ModuleCommon.application, prefName, Context.MODE_PRIVATE)
                val editor = sp.edit()
                values.forEach { (name, value) ->
                    if (value is String) {
                        editor.putString(name, value)
                    }
                }
                editor.apply()
            }
        }

        allKvStore.forEach {
            StorageUtil.deleteSharedPref(it)
        }

        return 1
    }
}
