/*
 * Maps each action id to a save-task token for this process, so that repeated saves of one action
 * reuse one local save task. It also turns that task's status into success, failed or started.
 * Lookups and binds run under the object's lock and first drop entries older than two hours.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.mimenix.ugc.PreviewSaveTaskStatusManager
import java.util.concurrent.ConcurrentHashMap

internal object UnifiedAgentArtifactSaveActionRegistry {

    data class Binding(
        val saveTaskToken: String,
        val isNew: Boolean,
    )

    /**
     * A status of "fail", or a missing task or status, gives failed; any status other than
     * "success" counts as started.
     */
    fun getStatus(token: String): String {
        val status = PreviewSaveTaskStatusManager.getTaskStatus(token)?.status?.name?.lowercase()
        return when (status) {
            "success" -> "success"
            "fail", null -> "failed"
            else -> "started"
        }
    }

    private val entries = ConcurrentHashMap<String, Entry>()

    fun getSaveTaskToken(actionId: String): String? = synchronized(this) {
        cleanupLocked(nowMs = System.currentTimeMillis())
        entries[actionId]?.saveTaskToken
    }

    fun bindSaveTask(actionId: String, localSaveTaskKey: String): Binding = synchronized(this) {
        cleanupLocked(nowMs = System.currentTimeMillis())
        // A repeat bind for the same actionId within two hours returns the stored token with isNew
        // false and does not call the manager; otherwise isNew comes from the manager's result.
        entries[actionId]?.let {
            return Binding(saveTaskToken = it.saveTaskToken, isNew = false)
        }

        val result = PreviewSaveTaskStatusManager.bindLocalSaveTask(localSaveTaskKey, isNew = true)
        entries[actionId] = Entry(saveTaskToken = result.saveTaskToken)
        return Binding(saveTaskToken = result.saveTaskToken, isNew = result.isNew)
    }

    private fun cleanupLocked(nowMs: Long) {
        // 缓存仅用于进程内幂等：保留 2 小时。
        val cutoff = nowMs - 2L * 60L * 60L * 1000L
        entries.entries.removeAll { it.value.createdAtMs <= cutoff }
    }

    private data class Entry(
        val saveTaskToken: String,
        val createdAtMs: Long = System.currentTimeMillis(),
    )
}
