/*
 * Runs IdleTask work on a one-thread serial executor and a three-thread parallel executor, both
 * fed from one priority queue. enqueue adds a task and calls drain, which starts at most one
 * serial task and up to three parallel ones, each taken from the queue head by pollTask. Before
 * running, each submit step checks IdleSignalCenter: a serial task is put back and retried, a
 * parallel one is marked TIMEOUT. After each serial run drain is scheduled again, so the queue
 * keeps moving without new enqueues. updateStatus records every status change, notifies listeners
 * and reports terminal states.
 */
package com.bytedance.android.anniex.scene.handler.idle

import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.PriorityQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/*
*  Main idle-task scheduler and executor.
*  Maintains serial and parallel executors to run tasks during app idle periods.
*  Manages a priority queue of IdleTask instances.
*  Notifies status listeners and logs a report when a task finishes, fails or times out.
* */

object IdleTaskQueue {
    /**
     * IdleTask.compareTo puts the highest priority at the head; serial and parallel tasks share
     * this queue, and every access holds this object's monitor.
     */
    private val taskQueue = PriorityQueue<IdleTask<*>>()
    /**
     * Mirrors the ids in taskQueue, so enqueue can reject a duplicate id; every removal from the
     * queue also drops the id here.
     */
    private val queuedIds = mutableSetOf<String>()

    private val serialExecutor: ScheduledExecutorService =
        PThreadExecutorsUtils.newSingleThreadScheduledExecutor(DefaultThreadFactory("IdleTaskQueue"))
    private val parallelExecutor: ScheduledExecutorService =
        PThreadExecutorsUtils.newScheduledThreadPool(3, DefaultThreadFactory("IdleTaskQueue"))

    private val serialRunning = AtomicBoolean(false)

    private val statusMap = ConcurrentHashMap<Pair<TaskType, String>, TaskStatus>()
    private val statusListeners = ConcurrentHashMap<TaskType, MutableList<TaskStatusListener>>()

    fun drain() {
        // 处理串行队列
        // Claimed before polling so a drain() triggered meanwhile by enqueue skips the serial
        // branch; released again when nothing is queued.
        if (serialRunning.compareAndSet(false, true)) {
            pollTask(false)?.let {
                submitSerial(it)
            } ?: serialRunning.set(false)
        }
        // 处理并行队列（可开多个）
        repeat(3) {
            // Starts at most three parallel tasks per drain; the first null from pollTask returns
            // from drain entirely.
            pollTask(true)?.let { submitParallel(it) } ?: return
        }
    }

    private fun submitParallel(task: IdleTask<*>) {
        // The task has already left the queue, so when the app is busy it is dropped as TIMEOUT
        // rather than retried.
        if (!IdleSignalCenter.isIdle()) {
            updateStatus(task, TaskStatus.TIMEOUT)
            return
        }
        parallelExecutor.execute {
            val start = System.currentTimeMillis()
            updateStatus(task, TaskStatus.RUNNING)

            // An exception thrown by the task becomes FAILED instead of ending the worker; the
            // task always receives its own context.
            val success = runCatching {
                (task as IdleTask<Any?>).execute(task.context)
            }.isSuccess

            val cost = System.currentTimeMillis() - start
            updateStatus(task, if (success) TaskStatus.SUCCESS else TaskStatus.FAILED)
            HybridLogger.d(
                "IdleTaskQueue", "[Parallel] ${task.taskType}-${task.taskId} duration=${cost}ms")
        }
    }

    private fun submitSerial(task: IdleTask<*>) {
        if (!IdleSignalCenter.isIdle()) {
            // Put back and cleared so the rescheduled drain can poll again after 1000 ms.
            synchronized(this) {
                if (queuedIds.add(task.taskId)) taskQueue.offer(task)
            }
            serialRunning.set(false)
            serialExecutor.schedule(Runnable { drain() }, 1000, TimeUnit.MILLISECONDS)
            return
        }
        serialExecutor.execute {
            val start = System.currentTimeMillis()
            updateStatus(task, TaskStatus.RUNNING)

            val success = runCatching {
                (task as IdleTask<Any?>).execute(task.context)
            }.isSuccess

            val cost = System.currentTimeMillis() - start
            updateStatus(task, if (success) TaskStatus.SUCCESS else TaskStatus.FAILED)
            HybridLogger.d(
                "IdleTaskQueue", "[Serial] ${task.taskType}-${task.taskId} duration=${cost}ms")
            serialRunning.set(false)
            // Pause before the next serial task: intervalMs 500 gives 500 ms, while intervalMs 0
            // falls back to 1000 ms.
            val delay = if (task.intervalMs > 0) task.intervalMs else 1000L
            serialExecutor.schedule(Runnable { drain() }, delay, TimeUnit.MILLISECONDS)
        }
    }

    @Synchronized
    private fun pollTask(isParallel: Boolean): IdleTask<*>? {
        while (true) {
            // Only the head is examined, so a head of the other kind yields null even when
            // matching tasks sit behind it.
            val task = taskQueue.peek() ?: return null

            // The deadline is fixed when the task object is built: timeoutMs 2000 at time 10000
            // gives 12000, so a poll at 12001 drops it and checks the next head.
            if (task.deadline != null && System.currentTimeMillis() > task.deadline) {
                taskQueue.poll()
                queuedIds.remove(task.taskId)
                updateStatus(task, TaskStatus.TIMEOUT)
                continue
            }

            return if (task.isParallel == isParallel) {
                taskQueue.poll().also { queuedIds.remove(it.taskId) }
            } else null
        }
    }

    @Synchronized
    fun <T> enqueue(task: IdleTask<T>): Boolean {
        if (queuedIds.contains(task.taskId)) return false
        if (task.deadline != null && System.currentTimeMillis() > task.deadline) return false

        taskQueue.offer(task)
        queuedIds.add(task.taskId)
        updateStatus(task, TaskStatus.QUEUED)
        drain()
        return true
    }

    @Synchronized
    fun cancelGroup(taskGroup: String): Boolean {
        val iter = taskQueue.iterator()
        var removed = false
        while (iter.hasNext()) {
            val t = iter.next()
            if (t.group == taskGroup) {
                iter.remove()
                queuedIds.remove(t.taskId)
                // Only queued tasks are removed; a task already handed to an executor keeps
                // running.
                updateStatus(t, TaskStatus.TIMEOUT)
                removed = true
            }
        }
        return removed
    }

    fun addStatusListener(type: TaskType, listener: TaskStatusListener) {
        // CopyOnWriteArrayList lets updateStatus iterate while listeners are being added; adding
        // the same listener twice notifies it twice.
        statusListeners
            .computeIfAbsent(type) { CopyOnWriteArrayList() }
            .add(listener)
    }

    fun <T> updateStatus(task: IdleTask<T>, status: TaskStatus) {
        statusMap[task.taskType to task.taskId] = status
        HybridLogger.d(
            "IdleTaskQueue",
            "Status [${task.taskType}][${task.taskId}] -> $status"
        )

        // Listeners run synchronously on the calling thread, which may be a worker or a caller
        // holding this object's monitor.
        statusListeners[task.taskType]
            ?.forEach {
                it.onStatusChanged(
                    task.taskType,
                    task.taskId,
                    task.group,
                    task.tag,
                    status
                )
            }

        if (status == TaskStatus.SUCCESS || status == TaskStatus.FAILED || status == TaskStatus.TIMEOUT) {
            reportStatus(task.taskType, task.tag, status)
        }
    }

    private fun reportStatus(type: TaskType, tag: String?, status: TaskStatus) {
        HybridLogger.d("TaskReport", "Report: type=$type tag=$tag status=$status")
    }
}
