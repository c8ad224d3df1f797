/*
 * Schedules draft download tasks keyed by draftId, with at most two running and a bounded waiting
 * list. submit skips running ids, drops any queued duplicate, places the task, then schedules, all
 * under the object's lock. Each started task runs in an IO coroutine whose finally block frees its
 * slot and schedules again, so the queue drains as tasks end. All tasks publish into one shared
 * StateFlow, which onEach filters by draftId.
 */
package com.ralmedor.edit.draft.task

import com.bytedance.dreamina.utils.flow.collectInScope
import com.ralmedor.edit.draft.DraftResourceState
import com.mimenix.log.BLog
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 草稿下载任务管理
 *
 * 支持：
 * 1. 多任务下载，最多同时运行2个任务，等待队列最多5个，队列满时丢弃最早的任务
 * 2. 支持插队，优先任务到来且运行数已满时，取消一个正在运行的任务
 * 3. 去重，根据draftId，正在运行的任务不重复下载
 */
object DraftDownloadTaskManager {

    val runningTasks: ConcurrentHashMap<String, DraftDownloadTask>
    val stateFlow: MutableStateFlow<Pair<String, DraftResourceState>?>
    private val scope: CoroutineScope
    /**
     * A plain LinkedList, so it is only touched while the manager lock is held.
     */
    private val queuedTasks: LinkedList<DraftDownloadTask>

    init {
        // SupervisorJob keeps one failed or cancelled task from cancelling the other tasks in this
        // scope.
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        queuedTasks = LinkedList<DraftDownloadTask>()
        runningTasks = ConcurrentHashMap()
        // Holds only the latest draftId/state pair of any task; a StateFlow conflates, so a slow
        // collector may see only the newest value.
        stateFlow = MutableStateFlow(null)
    }

    fun isRunning(draftId: String?): Boolean {
        // Null or empty ids return false without taking the lock.
        return !draftId.isNullOrEmpty() && synchronized(this) { runningTasks.containsKey(draftId) }
    }

    fun submit(task: DraftDownloadTask) {
        synchronized(this) {
            // Running tasks are skipped; a queued task with the same draftId is replaced.
            if (runningTasks.containsKey(task.draftId)) {
                BLog.info("DraftDownloadTaskManager", "Task is already running, skipping: ${task.draftId}")
                return
            }
            queuedTasks.removeAll { it.draftId == task.draftId }
            BLog.info("DraftDownloadTaskManager",
                    "Submitting task: ${task.draftId}, isPriority: ${task.isPriority}")

            if (task.isPriority) {
                prioritize(task)
            } else {
                enqueue(task)
            }

            scheduleNextTasks()
        }
    }

    private fun prioritize(task: DraftDownloadTask) {
        if (runningTasks.size >= 2) {
            // ConcurrentHashMap has no fixed iteration order, so which running task is cancelled
            // is not set. Removing it here frees the slot at once, so scheduleNextTasks can start
            // the priority task placed at the head.
            runningTasks.values.firstOrNull()?.let { taskToCancel ->
                BLog.warn("DraftDownloadTaskManager",
                        "Priority task comes, cancelling running task: ${taskToCancel.draftId}")
                taskToCancel.job?.cancel()
                runningTasks.remove(taskToCancel.draftId)
            }
        }
        queuedTasks.addFirst(task)
    }

    private fun enqueue(task: DraftDownloadTask) {
        // With five waiting, the head is dropped before the add, so the size stays at five.
        if (queuedTasks.size >= 5) {
            val discardedTask = queuedTasks.pollFirst()
            BLog.warn("DraftDownloadTaskManager",
                    "Queue is full. Removing oldest task: ${discardedTask?.draftId}")
        }
        queuedTasks.addLast(task)
    }

    fun scheduleNextTasks() {
        // Example: none running and three queued starts two tasks and leaves one waiting.
        while (runningTasks.size < 2 && queuedTasks.isNotEmpty()) {
            // pollFirst returns null only on an empty list, which the loop condition already
            // excludes.
            val task = queuedTasks.pollFirst() ?: continue

            BLog.info("DraftDownloadTaskManager", "Starting task: ${task.draftId}")

            task.job = scope.launch {
                try {
                    task.run {
                        stateFlow.value = Pair(task.draftId, it)
                        BLog.debug("DraftDownloadTaskManager", "task state: ${task.draftId} $it")
                    }
                } finally {
                    BLog.info("DraftDownloadTaskManager", "Task finished: ${task.draftId}")
                    synchronized(this@DraftDownloadTaskManager) {
                        runningTasks.remove(task.draftId)
                        scheduleNextTasks()
                    }
                }
            }

            // While the caller holds the manager lock, the finally block cannot remove this entry
            // before it is put here.
            runningTasks[task.draftId] = task
        }
        BLog.debug("DraftDownloadTaskManager",
                "Scheduling finished. Running tasks: ${runningTasks.size}, Queued tasks: ${queuedTasks.size}")
    }

    fun onEach(draftId: String, scope: CoroutineScope?,
            action: (suspend (value: DraftResourceState) -> Unit)) {
        stateFlow.collectInScope(scope ?: this.scope) {
            // The initial null value and states of other drafts are skipped.
            if (it != null && it.first == draftId) {
                action.invoke(it.second)
            }
        }
    }

}
