/*
 * Tracks save tasks in an in-memory table keyed by random UUID tokens, moving each from
 * PROGRESSING to SUCCESS or FAIL and announcing changes as tokens on three shared flows that drop
 * the oldest token when their buffer is full. Entries expire lazily: most public calls take the
 * object lock and first purge stale entries, then drop local-save bindings whose token is gone.
 * Callers create a task with createTask or bindLocalSaveTask, report progress, then call
 * markSucceeded or markFailed. A failed task can be retried through its stored retry action, and a
 * successful one hands out its share action once through acquireShareAction.
 */
package com.mimenix.ugc

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object PreviewSaveTaskStatusManager {

    /**
     * An entry still in PROGRESSING may go untouched for two hours (7,200,000 ms) before cleanup
     * removes it.
     */
    private const val PROGRESSING_EXPIRE_MS = 2 * 60 * 60 * 1000L
    /**
     * Any entry not in PROGRESSING is removed after thirty minutes (1,800,000 ms) without an
     * update.
     */
    private const val FINAL_EXPIRE_MS = 30 * 60 * 1000L

    /**
     * Maps each token to its entry; every read-modify-write happens under the object monitor, so a
     * copy-and-replace is never interleaved with another.
     */
    private val taskMap = ConcurrentHashMap<String, TaskEntry>()
    /**
     * Maps a caller-supplied local save key to its token, so repeated requests for the same save
     * can reuse a live task.
     */
    private val localSaveTaskMap = ConcurrentHashMap<String, String>()
    /**
     * Carries a token each time a task leaves PROGRESSING; tryEmit with DROP_OLDEST never
     * suspends, and tokens emitted with no subscriber are lost.
     */
    private val _finishedFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Carries a token on every status or progress change, including the switch back to PROGRESSING
     * on retry.
     */
    private val _stateFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 32,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Fed only by emitHint; it is independent of the task table.
     */
    private val _hintFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val finishedFlow = _finishedFlow.asSharedFlow()
    val stateFlow = _stateFlow.asSharedFlow()
    val hintFlow = _hintFlow.asSharedFlow()

    /**
     * The caller must hold the lock. Because the comparison is >=, a SUCCESS entry last updated
     * exactly 1,800,000 ms ago is removed. Since every copy refreshes updatedAtMs, any write to an
     * entry extends its life.
     */
    private fun cleanupExpiredLocked(now: Long) {
        taskMap.entries.removeAll { (_, entry) ->
            val expireMs = if (entry.status.status == UploadStatus.PROGRESSING) {
                PROGRESSING_EXPIRE_MS
            } else {
                FINAL_EXPIRE_MS
            }
            now - entry.updatedAtMs >= expireMs
        }
        localSaveTaskMap.entries.removeAll { (_, token) ->
            !taskMap.containsKey(token)
        }
    }

    @Synchronized
    fun getTaskStatus(token: String): PreviewSaveTaskStatus? {
        cleanupExpiredLocked(System.currentTimeMillis())
        return taskMap[token]?.status
    }

    @Synchronized
    fun getSavedArtifact(token: String): PreviewSavedArtifact? {
        cleanupExpiredLocked(System.currentTimeMillis())
        return taskMap[token]?.artifact
    }

    /**
     * Returns null for an unknown or expired token, which is distinct from false for a task whose
     * prompt is still pending.
     */
    @Synchronized
    fun isSuccessPromptConsumed(token: String): Boolean? {
        cleanupExpiredLocked(System.currentTimeMillis())
        return taskMap[token]?.successPromptConsumed
    }

    /**
     * Runs no cleanup and ignores the status, so it also blocks a later acquireShareAction on a
     * task that has not yet succeeded.
     */
    @Synchronized
    fun markShareActionConsumed(token: String) {
        val entry = taskMap[token] ?: return
        taskMap[token] = entry.copy(
            shareAction = null,
            shareActionConsumed = true,
            updatedAtMs = System.currentTimeMillis()
        )
    }

    /**
     * Atomic check-and-set: only the first caller after SUCCESS gets true; every later call, or
     * any call before success, gets false.
     */
    @Synchronized
    fun tryConsumeSuccessPrompt(token: String): Boolean {
        cleanupExpiredLocked(System.currentTimeMillis())
        val entry = taskMap[token] ?: return false
        if (entry.status.status != UploadStatus.SUCCESS || entry.successPromptConsumed) {
            return false
        }
        taskMap[token] = entry.copy(
            successPromptConsumed = true,
            updatedAtMs = System.currentTimeMillis()
        )
        return true
    }

    /**
     * Unlike tryConsumeSuccessPrompt this ignores the status, so marking early makes a later
     * tryConsumeSuccessPrompt return false; the early return keeps the timestamp unchanged.
     */
    @Synchronized
    fun markSuccessPromptConsumed(token: String) {
        val entry = taskMap[token] ?: return
        if (entry.successPromptConsumed) return
        taskMap[token] = entry.copy(
            successPromptConsumed = true,
            updatedAtMs = System.currentTimeMillis()
        )
    }

    /**
     * Blank tokens are ignored.
     */
    fun emitHint(token: String) {
        if (token.isNotBlank()) {
            _hintFlow.tryEmit(token)
        }
    }

    /**
     * Flips the task back to PROGRESSING under the lock, then calls canRetry outside it so other
     * threads are not blocked while it runs.
     */
    fun retryTask(token: String): Boolean {
        val action = synchronized(this) {
            cleanupExpiredLocked(System.currentTimeMillis())
            // These returns inside the inline synchronized block exit retryTask itself.
            val entry = taskMap[token] ?: return false
            if (entry.status.status != UploadStatus.FAIL) return false
            val retryAction = entry.retryAction ?: return false

            // 重试时立即切回 PROGRESSING，并发射状态变更
            taskMap[token] = entry.copy(
                status = PreviewSaveTaskStatus(UploadStatus.PROGRESSING),
                updatedAtMs = System.currentTimeMillis()
            )
            retryAction
        }

        _stateFlow.tryEmit(token)

        // If canRetry throws, markFailed records the exception message; the second markFailed
        // below is then a no-op because the status is already FAIL, so the first message stays.
        val accepted = try {
            action.canRetry()
        } catch (t: Throwable) {
            markFailed(token, t.message ?: "retry failed")
            false
        }
        if (!accepted) {
            markFailed(token, "retry unavailable")
        }
        return accepted
    }

    /**
     * Checks run in order and the first failure reason is returned; on success the action is
     * cleared, so a second call is rejected with "share action already consumed".
     */
    @Synchronized
    fun acquireShareAction(token: String): PreviewSaveShareActionAcquireResult {
        cleanupExpiredLocked(System.currentTimeMillis())
        val entry = taskMap[token] ?: return PreviewSaveShareActionAcquireResult.Rejected("task not found")
        if (entry.status.status != UploadStatus.SUCCESS) {
            return PreviewSaveShareActionAcquireResult.Rejected("save task is not successful")
        }
        if (entry.shareActionConsumed) {
            return PreviewSaveShareActionAcquireResult.Rejected("share action already consumed")
        }
        val action = entry.shareAction ?: return PreviewSaveShareActionAcquireResult.Rejected("share action unavailable")
        val localPath = entry.artifact.localPath
        if (localPath.isNullOrBlank()) {
            return PreviewSaveShareActionAcquireResult.Rejected("saved artifact unavailable")
        }

        taskMap[token] = entry.copy(
            shareAction = null,
            shareActionConsumed = true,
            updatedAtMs = System.currentTimeMillis()
        )
        return PreviewSaveShareActionAcquireResult.Ready(action = action, artifact = entry.artifact)
    }

    /**
     * Applies the same checks without the consumed check and without changing anything; after an
     * acquire, shareAction is null, so this reports "share action unavailable".
     */
    @Synchronized
    fun peekShareActionResult(token: String): PreviewSaveShareActionAcquireResult {
        cleanupExpiredLocked(System.currentTimeMillis())
        val entry = taskMap[token] ?: return PreviewSaveShareActionAcquireResult.Rejected("task not found")
        if (entry.status.status != UploadStatus.SUCCESS) {
            return PreviewSaveShareActionAcquireResult.Rejected("save task is not successful")
        }
        val action = entry.shareAction ?: return PreviewSaveShareActionAcquireResult.Rejected("share action unavailable")
        val localPath = entry.artifact.localPath
        if (localPath.isNullOrBlank()) {
            return PreviewSaveShareActionAcquireResult.Rejected("saved artifact unavailable")
        }
        return PreviewSaveShareActionAcquireResult.Ready(action = action, artifact = entry.artifact)
    }

    /**
     * With isNew true, an existing binding whose task is PROGRESSING or SUCCESS is reused and
     * reported as isNew false. A FAIL or expired task is unbound and replaced. With isNew false, a
     * fresh token always overwrites the binding, and the old task remains until it expires.
     */
    @Synchronized
    fun bindLocalSaveTask(
        localSaveTaskKey: String,
        isNew: Boolean,
    ): PreviewLocalSaveTaskBinding {
        cleanupExpiredLocked(System.currentTimeMillis())

        if (isNew) {
            val existingToken = localSaveTaskMap[localSaveTaskKey]
            if (existingToken != null) {
                val existingStatus = taskMap[existingToken]?.status?.status
                if (existingStatus == UploadStatus.PROGRESSING || existingStatus == UploadStatus.SUCCESS) {
                    return PreviewLocalSaveTaskBinding(
                        saveTaskToken = existingToken,
                        isNew = false
                    )
                }
                // The two-argument remove only unbinds the key if it still points at this token.
                localSaveTaskMap.remove(localSaveTaskKey, existingToken)
            }
        }

        val token = generateToken()
        localSaveTaskMap[localSaveTaskKey] = token
        return PreviewLocalSaveTaskBinding(
            saveTaskToken = token,
            isNew = true
        )
    }

    @Synchronized
    fun createTask(): String {
        cleanupExpiredLocked(System.currentTimeMillis())
        return generateToken()
    }

    /**
     * 仅生成 token 并写入任务表，不触发清理。
     * 调用方需已在外部完成清理。
     */
    private fun generateToken(): String {
        val token = UUID.randomUUID().toString()
        taskMap[token] = TaskEntry(
            status = PreviewSaveTaskStatus(UploadStatus.PROGRESSING)
        )
        return token
    }

    /**
     * Ignored unless PROGRESSING, so late progress cannot reopen a finished task; a value of 150
     * is stored as 100 and -5 as 0.
     */
    @Synchronized
    fun updateProgress(token: String, progress: Int) {
        val entry = taskMap[token] ?: return
        if (entry.status.status != UploadStatus.PROGRESSING) return

        taskMap[token] = entry.copy(
            status = PreviewSaveTaskStatus(UploadStatus.PROGRESSING, progress.coerceIn(0, 100)),
            updatedAtMs = System.currentTimeMillis()
        )
        _stateFlow.tryEmit(token)
    }

    /**
     * Replaces any previous action, whatever the status.
     */
    @Synchronized
    fun setRetryAction(token: String, action: PreviewSaveRetryAction) {
        val entry = taskMap[token] ?: return
        taskMap[token] = entry.copy(
            retryAction = action,
            updatedAtMs = System.currentTimeMillis()
        )
    }

    /**
     * Only a PROGRESSING task moves to FAIL; the return inside the lock skips both emissions. The
     * retry action is kept, so retryTask can use it later.
     */
    fun markFailed(token: String, errorMessage: String?) {
        var changed = false
        synchronized(this) {
            val entry = taskMap[token] ?: return
            if (entry.status.status != UploadStatus.PROGRESSING) return
            taskMap[token] = entry.copy(
                status = PreviewSaveTaskStatus(
                    status = UploadStatus.FAIL,
                    errorMessage = errorMessage
                ),
                updatedAtMs = System.currentTimeMillis()
            )
            changed = true
        }
        if (changed) {
            _stateFlow.tryEmit(token)
            _finishedFlow.tryEmit(token)
        }
    }

    /**
     * Resets the consumed flag so a newly attached action can be acquired again; a null metadata
     * keeps the previous value. acquireShareAction still requires SUCCESS.
     */
    @Synchronized
    fun attachShareAction(
        token: String,
        metadata: String?,
        action: PreviewSavedResultShareAction
    ) {
        val entry = taskMap[token] ?: return
        taskMap[token] = entry.copy(
            artifact = entry.artifact.copy(
                metadata = metadata ?: entry.artifact.metadata
            ),
            shareAction = action,
            shareActionConsumed = false,
            updatedAtMs = System.currentTimeMillis()
        )
    }

    /**
     * A null localPath or metadata keeps the earlier value. Progress is forced to 100 and the
     * retry action is cleared, so retryTask later returns false.
     */
    fun markSucceeded(token: String, localPath: String?, metadata: String?) {
        var changed = false
        synchronized(this) {
            val entry = taskMap[token] ?: return
            if (entry.status.status != UploadStatus.PROGRESSING) return
            taskMap[token] = entry.copy(
                status = PreviewSaveTaskStatus(UploadStatus.SUCCESS, 100),
                artifact = entry.artifact.copy(
                    localPath = localPath ?: entry.artifact.localPath,
                    metadata = metadata ?: entry.artifact.metadata
                ),
                retryAction = null,
                shareActionConsumed = entry.shareActionConsumed,
                successPromptConsumed = entry.successPromptConsumed,
                updatedAtMs = System.currentTimeMillis()
            )
            changed = true
        }
        if (changed) {
            _stateFlow.tryEmit(token)
            _finishedFlow.tryEmit(token)
        }
    }

    /**
     * Immutable snapshot; every change replaces it with a copy, and updatedAtMs defaults to the
     * creation time.
     */
    private data class TaskEntry(
        val status: PreviewSaveTaskStatus,
        val artifact: PreviewSavedArtifact = PreviewSavedArtifact(),
        val shareAction: PreviewSavedResultShareAction? = null,
        val retryAction: PreviewSaveRetryAction? = null,
        val shareActionConsumed: Boolean = false,
        val successPromptConsumed: Boolean = false,
        val updatedAtMs: Long = System.currentTimeMillis()
    )
}
