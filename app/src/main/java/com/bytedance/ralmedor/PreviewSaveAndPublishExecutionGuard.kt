/*
 * Keeps one save-and-publish execution per content key in a shared concurrent map and gates its
 * route. acquire either returns the live execution as InFlight or creates, registers and watches a
 * new one. tryStartRoute can only succeed after release. A background watcher drops the entry
 * after completion or on timeout.
 */
package com.bytedance.ralmedor

import com.mimenix.ugc.EditorUploadStatusManager
import com.mimenix.ugc.PreviewSaveTaskStatusManager
import com.mimenix.ugc.UploadStatus
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object PreviewSaveAndPublishExecutionGuard {

    /**
     * A settled entry stays in the map at least this long after route completion: completed at
     * 10,000 ms, it becomes removable from 15,000 ms.
     */
    private const val MIN_EXECUTION_WINDOW_MS = 5_000L

    /**
     * Entries are removed with remove(key, value), so one execution's cleanup does not drop a
     * newer execution under the same key.
     */
    @JvmField
    val executionsByKey = ConcurrentHashMap<String, PreviewSaveAndPublishExecution>()
    /**
     * SupervisorJob keeps one failing watcher from cancelling the others.
     */
    private val scope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.Default +
            CoroutineName("PreviewSaveAndPublishGuard")
    )

    /**
     * 运行时机：
     * - 仅在 [acquire] 刚成功创建 execution 时调用一次。
     * 主要功能：
     * - 后台协程每 250ms 唤醒一次，检查当前 execution。
     * - 保存已结束且路由完成满 5 秒后，从 `executionsByKey` 中清理。
     * - 超时后清理；若保存仍未结束，则调用 `timeoutReporter` 上报。
     */
    private fun watchUntilReleasable(execution: PreviewSaveAndPublishExecution) {
        scope.launch {
            while (true) {
                val now = System.currentTimeMillis()
                val completedAtMs = execution.routeCompletedAtMs.get()
                val saveStatus = PreviewSaveTaskStatusManager.getTaskStatus(execution.saveTaskToken)?.status
                // A missing status counts as not settled here, so the watcher then removes the
                // entry only through the timeout branch.
                val saveSettled = saveStatus != null && saveStatus != UploadStatus.PROGRESSING
                if (saveSettled && completedAtMs > 0L && now - completedAtMs >= MIN_EXECUTION_WINDOW_MS
                ) {
                    executionsByKey.remove(execution.contentKey, execution)
                    return@launch
                }
                // Timeout is measured from creation, not route completion; the reporter fires only
                // for an unsettled save, and runCatching contains its exceptions.
                if (now - execution.createdAtMs >= getPreviewTimeoutMillis()
                ) {
                    executionsByKey.remove(execution.contentKey, execution)
                    if (!saveSettled) {
                        runCatching { execution.timeoutReporter?.invoke() }
                    }
                    return@launch
                }
                delay(250L)
            }
        }
    }

    /**
     * 主要功能：
     * - 将 `routeReady` 置为 `true`，此后 [tryStartRoute] 才可能成功。
     */
    fun release(execution: PreviewSaveAndPublishExecution) {
        execution.routeReady.set(true)
    }

    /**
     * 主要功能：
     * - 路由已就绪且尚未开始时，将 `routeStarted` 置为 `true` 并返回 `true`；否则返回 `false`。
     */
    fun tryStartRoute(execution: PreviewSaveAndPublishExecution): Boolean {
        // Before release, the flag is left untouched; afterwards compareAndSet lets one caller win
        // until routeStarted is reset.
        return execution.routeReady.get() && execution.routeStarted.compareAndSet(false, true)
    }

    /**
     * 主要功能：
     * - 为 `true` 时仅首次记录路由完成时间。
     * - 为 `false` 时重置 `routeStarted`，并从 `executionsByKey` 中移除该 execution。
     */
    fun updateInFlightState(execution: PreviewSaveAndPublishExecution, inFlight: Boolean) {
        if (inFlight) {
            // Keeping the first completion time means repeat calls do not extend the 5-second
            // window.
            execution.routeCompletedAtMs.compareAndSet(0L, System.currentTimeMillis())
        } else {
            execution.routeStarted.set(false)
            // Dropping the entry lets the next acquire for this key create a fresh execution
            // instead of returning InFlight.
            executionsByKey.remove(execution.contentKey, execution)
        }
    }

    /**
     * 主要功能：
     * - 创建预览上传闸门；同一内容已有 execution 且尚未结束（路由未完成或保存仍在进行）时返回 InFlight 复用，避免并发保存。
     * - 否则创建新的 execution，登记后启动 [watchUntilReleasable]。
     */
    @Synchronized
    fun acquire(
        contentKey: String,
        needPublishToken: Boolean,
        timeoutReporter: (() -> Unit)?
    ): PreviewSaveAndPublishAcquireResult {
        val existing = executionsByKey[contentKey]
        // Synchronized makes check-and-register atomic among acquire calls; an entry is reused
        // unless its route completed and its save status is anything but PROGRESSING, including no
        // status.
        if (existing != null &&
            !(
                existing.routeCompletedAtMs.get() > 0L &&
                    PreviewSaveTaskStatusManager.getTaskStatus(existing.saveTaskToken)?.status !=
                    UploadStatus.PROGRESSING
                )
        ) {
            return PreviewSaveAndPublishAcquireResult.InFlight(existing)
        }
        if (existing != null) {
            executionsByKey.remove(contentKey, existing)
        }

        // shouldStartSave takes the binding's isNew result, not the requested value.
        val binding = PreviewSaveTaskStatusManager.bindLocalSaveTask(
            localSaveTaskKey = contentKey,
            isNew = true
        )
        return PreviewSaveAndPublishAcquireResult.Acquired(
            PreviewSaveAndPublishExecution(
                contentKey = contentKey,
                saveTaskToken = binding.saveTaskToken,
                shouldStartSave = binding.isNew,
                publishTaskToken = if (needPublishToken) EditorUploadStatusManager.newToken() else null,
                timeoutReporter = timeoutReporter
            ).also {
                // Registered before the watcher starts, so the watcher's remove can find it.
                executionsByKey[contentKey] = it
                watchUntilReleasable(it)
            }
        )
    }
}
