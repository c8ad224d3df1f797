/*
 * Runs material download tasks, at most two at a time, with a waiting queue capped at five.
 * submitTask takes the manager's lock, queues the task at the head if it is a priority task
 * (possibly cancelling a running one) or at the tail otherwise, then calls scheduleNextTasks. Each
 * running task publishes its states to resourceStateFlow and eventFlow. When its coroutine ends,
 * it frees its slot under the same lock and starts the next queued task.
 */
package com.ralmedor.edit.ability.materials.downloader

import com.bytedance.dreamina.utils.flow.collectInScope
import com.mimenix.log.BLog
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

object MaterialDownloadTaskManager {

    private const val TAG = "MaterialDownloadTaskManager"

    /**
     * LinkedList is not thread-safe, so the shown calls change it only while holding the manager's
     * lock.
     */
    private val queuedTasks = LinkedList<MaterialDownloadTask>()
    val runningTasks = ConcurrentHashMap<String, MaterialDownloadTask>()
    /**
     * Keeps only the latest (id, state) pair, and equal consecutive pairs are conflated.
     */
    val resourceStateFlow =
        MutableStateFlow<Pair<String, MaterialResourceState>?>(null)
    /**
     * Has no replay, so collectors that subscribe later miss earlier states.
     */
    val eventFlow =
        MutableSharedFlow<Pair<String, MaterialResourceState>>()
    private val events = eventFlow.asSharedFlow()

    /**
     * SupervisorJob stops one failed task from cancelling the other tasks.
     */
    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * 启动任务（所有调用都同步进）
     */
    fun scheduleNextTasks() {
        // Fills free slots up to two; with one running and three queued, one starts and two wait.
        while (runningTasks.size < 2) {
            if (queuedTasks.isEmpty()) break
            val task = queuedTasks.pollFirst() ?: continue
            BLog.info(TAG, "Starting task: ${task.localMaterialId}")
            task.job = scope.launch {
                try {
                    task.run { state ->
                        resourceStateFlow.value = Pair(task.localMaterialId, state)
                        // Launched separately because emit suspends until collectors take the
                        // value.
                        scope.launch {
                            eventFlow.emit(Pair(task.localMaterialId, state))
                        }
                        BLog.debug(TAG, "task state: ${task.localMaterialId} $state")
                    }
                } finally {
                    BLog.info(TAG, "Task finished: ${task.localMaterialId}")
                    // Runs on completion, failure or cancellation alike.
                    synchronized(this@MaterialDownloadTaskManager) {
                        runningTasks.remove(task.localMaterialId)
                        scheduleNextTasks()
                    }
                }
            }
            // The finally block needs the lock held here, so this put always precedes that
            // removal.
            runningTasks[task.localMaterialId] = task
        }
        BLog.debug(TAG, "Scheduling finished. Running tasks: ${runningTasks.size}, Queued tasks: ${queuedTasks.size}")
    }

    private fun addPriorityTask(task: MaterialDownloadTask) {
        if (runningTasks.size >= 2) {
            // ConcurrentHashMap iteration order is not fixed, so which task is cancelled varies;
            // it is not re-queued.
            val taskToCancel = runningTasks.values.firstOrNull()
            if (taskToCancel != null) {
                BLog.warn(TAG, "Priority task comes, cancelling running task: ${taskToCancel.localMaterialId}")
                taskToCancel.job?.cancel()
                runningTasks.remove(taskToCancel.localMaterialId)
            }
        }
        queuedTasks.addFirst(task)
    }

    private fun enqueueTask(task: MaterialDownloadTask) {
        // At five queued, the head is dropped, and that head may be a priority task.
        if (queuedTasks.size >= 5) {
            val droppedTask = queuedTasks.pollFirst()
            BLog.warn(TAG, "Queue is full. Removing oldest task: ${droppedTask?.localMaterialId}")
        }
        queuedTasks.addLast(task)
    }

    /**
     * 提交任务（线程安全）
     */
    fun submitTask(task: MaterialDownloadTask) {
        synchronized(this) {
            // Only running ids are checked, so a task already waiting in the queue can be queued
            // again.
            if (runningTasks.containsKey(task.localMaterialId)) {
                BLog.info(TAG, "Task is already running, skipping: ${task.localMaterialId}")
                return
            }

            BLog.info(TAG, "Submitting task: ${task.localMaterialId}, isPriority: ${task.isPriority}")

            if (task.isPriority) {
                addPriorityTask(task)
            } else {
                enqueueTask(task)
            }

            scheduleNextTasks()
        }
    }

    /**
     * 事件监听
     */
    fun onEvent(
        scope: CoroutineScope? = null,
        action: suspend (MaterialResourceState) -> Unit
    ): Job {
        // The id is discarded and action receives only the state, until the chosen scope or the
        // returned Job is cancelled.
        return this.events.collectInScope(scope ?: this@MaterialDownloadTaskManager.scope) { pair ->
            if (pair != null) {
                action(pair.second)
            }
        }
    }
}
