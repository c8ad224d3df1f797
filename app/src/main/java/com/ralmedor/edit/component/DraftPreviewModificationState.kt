/*
 * Tracks, per render task, whether a draft counts as modified by combining a per-draft preference
 * flag with the draft row's own flag. read resolves the value from the local draft database and
 * caches it as a Snapshot. finish later ORs in the preview result and persists it on an IO scope.
 * Writes for one task are chained through persistJobs, and read waits on the pending one.
 */
package com.ralmedor.edit.component

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.ralmedor.database.LocalRepository
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object DraftPreviewModificationState {

    data class Snapshot(
        val draftKey: String?,
        val isModified: Boolean
    )

    private val snapshots = ConcurrentHashMap<String, Snapshot>()
    private val persistScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val persistJobs = ConcurrentHashMap<String, Job>()

    private val preferences: SharedPreferences by lazy {
        KevaSpAopHook.getSharedPreferences(
            ModuleCommon.instance.getApplication(),
            "draft_preview_modification",
            Context.MODE_PRIVATE
        )
    }

    suspend fun read(renderTaskId: String): Boolean {
        // Wait for a pending write of the same render task before reading.
        persistJobs[renderTaskId]?.join()
        return withContext(Dispatchers.IO) {
            val draft = LocalRepository.getLocalDraftDao()
                .queryByUid(renderTaskId)
                .firstOrNull()
            // The key ties the flag to one draft instance, so a draft recreated with the same uid
            // and project but a new createdTime starts from a fresh entry.
            val key = draft?.let { "${it.uid}:${it.projectId}:${it.createdTime}" }
            var value = false
            if (key != null) {
                // A stored preference wins; otherwise the row's isDraftModified flag equal to 1
                // decides. A missing draft gives false with a null key.
                value = if (preferences.contains(key)) {
                    preferences.getBoolean(key, false)
                } else {
                    draft != null && draft.isDraftModified == 1
                }
            }
            snapshots[renderTaskId] = Snapshot(draftKey = key, isModified = value)
            value
        }
    }

    fun getSnapshot(renderTaskId: String): Snapshot? = snapshots[renderTaskId]

    fun finish(
        renderTaskId: String,
        before: Snapshot,
        previewModified: Boolean,
        projectId: String
    ) {
        // A blank project id queues nothing and persists nothing.
        if (projectId.isBlank()) return
        val parentJob = persistJobs[renderTaskId]
        // Started lazily so it is registered in persistJobs before its body runs; joining the
        // previous job keeps writes for a task in call order.
        val persistJob = persistScope.launch(start = CoroutineStart.LAZY) {
            parentJob?.join()
            try {
                val currentDraft = LocalRepository.getLocalDraftDao()
                    .queryByUid(renderTaskId)
                    .firstOrNull { it.projectId == projectId }
                    ?: return@launch
                val currentKey = "${currentDraft.uid}:${currentDraft.projectId}:${currentDraft.createdTime}"
                // Skips the write when read saw a different draft identity; a null key from read
                // does not block it.
                if (before.draftKey != null && before.draftKey != currentKey) {
                    return@launch
                }

                // The OR makes the flag sticky: once true for a key, it stays true.
                val nextValue = before.isModified || previewModified ||
                    preferences.getBoolean(currentKey, false)
                // commit writes synchronously; a false result makes check throw, and the catch
                // below logs it.
                check(preferences.edit().putBoolean(currentKey, nextValue).commit())
                snapshots[renderTaskId] = Snapshot(draftKey = currentKey, isModified = nextValue)
            } catch (error: CancellationException) {
                // Rethrown so cancellation is not logged as a persist failure.
                throw error
            } catch (error: Exception) {
                BLog.logThrowableWithMessage(
                    "DraftPreviewModificationState",
                    "persist effective modification failed",
                    error
                )
            }
        }
        persistJobs[renderTaskId] = persistJob
        // Removes the entry only if it still maps to this job, so a newer job queued for the same
        // task stays registered.
        persistJob.invokeOnCompletion { persistJobs.remove(renderTaskId, persistJob) }
        persistJob.start()
    }
}
