/*
 * Runs a pool keyed by task name. addTask wraps each task and its future in a TaskPoolItem, queues
 * it and posts a token on an unlimited channel. A consumer suspends in waitForTask until a token
 * arrives, then calls takeNextTask, which moves the first queued item whose name is not running
 * into the running map. completeTask or cancelTask ends a run, removes its entry and posts a token
 * so a same-named item can follow. Take, cancel and clear change both collections under one lock;
 * completeTask, the counts and isTaskRunning read the running map without it.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.task

import com.ss.android.ugc.aweme.account.saas.api.task.bean.AbstractTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskContext
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskFuture
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout

/**
 * 任务池实现
 */
class QequeTaskPool(
    override val dIContainer: DIContainer?
) : IAccountComponentProvider, TaskPool {

    /** 任务堆 */
    private val taskQueue = ConcurrentLinkedQueue<TaskPoolItem<*>>()

    /** 正在执行的任务，按任务名索引 */
    private val runningTasks = ConcurrentHashMap<String, TaskPoolItem<*>>()

    /** 添加任务通知channel - 唯一的任务通知机制 */
    private val _taskNotificationChannel =
        Channel<Unit>(Channel.Factory.UNLIMITED)

    /** 任务池锁 */
    private val lock = Any()

    /** 从 DI 容器的 API 缓存中读取宿主依赖 */
    val hostDepend: IHostDependCollection? by object : ReadOnlyProperty<Any, IHostDependCollection?> {
        // Read again on every access, so it follows the current API cache, and it is null when
        // there is no container or the cached entry is missing or of another type.
        override fun getValue(thisRef: Any, property: KProperty<*>): IHostDependCollection? {
            val container = dIContainer ?: return null
            return container.apiCache[IHostDependCollection::class.java] as? IHostDependCollection
        }
    }

    val logger: ILog? get() = hostDepend?.logDepend

    /**
     * Each call queues one token and none is dropped, even with no consumer waiting; tokens are
     * not tied to tasks, so a woken consumer may find nothing takeable.
     */
    fun notifyTask() {
        _taskNotificationChannel.trySend(Unit)
    }

    override fun shutdown() {
        clear()
        logger?.log("Task pool shutdown", "QequeTaskPool", true)
    }

    /**
     * Holding the lock keeps takeNextTask from moving an item between the two collections
     * mid-sweep; no token is posted afterwards.
     */
    override fun clear() {
        synchronized(lock) {
            // 清理队列中的任务
            taskQueue.forEach { item ->
                item.future.cancel()
                item.task.setCancelled()
            }
            taskQueue.clear()

            // 清理运行中的任务
            runningTasks.values.forEach { item ->
                item.future.cancel()
                item.task.setCancelled()
            }
            runningTasks.clear()

            logger?.log("Task pool cleared", "QequeTaskPool", true)
        }
    }

    override fun takeNextTask(): TaskPoolItem<*>? {
        return try {
            val taskItem = synchronized(lock) {
                // Keyed by name: an item whose name is already running stays queued until that run
                // ends, so each running entry keeps its own future.
                val iterator = taskQueue.iterator()
                var next: TaskPoolItem<*>? = null
                // With A running and the queue holding A1, B, A2, the scan skips A1 and takes B;
                // the next call returns null until A's run ends, and then A1 is taken before A2.
                while (next == null && iterator.hasNext()) {
                    val item = iterator.next()
                    if (!runningTasks.containsKey(item.task.name)) {
                        iterator.remove()
                        next = item
                    }
                }
                // 将任务添加到运行中列表
                next?.also { runningTasks[it.task.name] = it }
            }
            // The state change happens after the lock is released, so another thread can briefly
            // see the item as running before it is marked so.
            if (taskItem != null) {
                // 任务更新为运行中状态
                taskItem.task.setRunning()
                logger?.log("Task ${taskItem.task.name} taken from pool", "QequeTaskPool", true)
            }
            taskItem
        } catch (e: InterruptedException) {
            null
        }
    }

    fun isTaskRunning(taskName: String): Boolean {
        return runningTasks.containsKey(taskName)
    }

    /**
     * The running map is searched before the queue, and only one item is removed per call, so of
     * two same-named queued items the second stays; false when the name is in neither.
     */
    fun cancelTask(taskName: String): Boolean {
        return synchronized(lock) {
            val taskItem = runningTasks[taskName]
            if (taskItem != null) {
                taskItem.future.cancel()
                taskItem.task.cancel()
                taskItem.task.setCancelled()
                runningTasks.remove(taskName)
                notifyTask()
                logger?.log("Running task $taskName cancelled", "QequeTaskPool", true)
                return@synchronized true
            }

            // 如果在等待队列中，尝试从队列移除
            val iterator = taskQueue.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.task.name == taskName) {
                    iterator.remove()
                    item.future.cancel()
                    item.task.cancel()
                    item.task.setCancelled()
                    logger?.log("Queued task $taskName cancelled", "QequeTaskPool", true)
                    return@synchronized true
                }
            }
            false
        }
    }

    fun <T> completeTask(taskName: String, result: TaskResult<T>) {

        // If nothing is running under this name, for instance after cancelTask, the result is
        // dropped and only logged; the cast is unchecked, so T is not verified against the stored
        // item.
        val taskItem = runningTasks.remove(taskName) as? TaskPoolItem<T>
        if (taskItem != null) {
            taskItem.future.complete(result)

            // Signal so a queued task with the same name can now be taken.
            notifyTask()
        }
        logger?.log("Task $taskName completed, result: ${result::class.simpleName}", "QequeTaskPool", true)
    }

    /**
     * The future is returned at once and settled later by completeTask, cancelTask or clear.
     */
    override fun <T> addTask(
        task: AbstractTask<T>,
        context: TaskContext?
    ): TaskFuture<T> {
        val taskFuture = TaskFuture<T>()
        val taskPoolItem = TaskPoolItem(
            task = task,
            context = context,
            future = taskFuture
        )
        task.setCreated()

        logger?.log("Add task ${task.name} to pool", "QequeTaskPool", true)
        try {
            taskQueue.add(taskPoolItem)
            notifyTask()
        } catch (e: InterruptedException) {
            logger?.log("Failed to add task ${task.name} to pool", "QequeTaskPool", true)
        }
        logger?.log("Task ${task.name} added to pool", "QequeTaskPool", true)
        return taskFuture
    }

    override fun getTaskCount(): Int {
        // The two sizes are read apart and without the lock, so the sum can be off while an item
        // moves between them.
        return taskQueue.size + runningTasks.size
    }

    override fun getRunningTaskCount(): Int {
        return runningTasks.size
    }

    /**
     * 等待任务通知，类似 Channel.receive()，不会丢失任务
     * @param timeoutMs 超时时间（毫秒），默认无限等待
     * @return true 表示收到新任务通知，false 表示超时
     */
    suspend fun waitForTask(timeoutMs: Long = Long.MAX_VALUE): Boolean {
        // Each true return consumes one token; at zero or below it only polls, and at
        // Long.MAX_VALUE it suspends until a token arrives.
        return when {
            timeoutMs <= 0 -> {
                // 非阻塞检查：是否有待处理的任务
                _taskNotificationChannel.tryReceive().isSuccess
            }

            timeoutMs == Long.MAX_VALUE -> {
                // 无限等待新任务通知
                _taskNotificationChannel.receive()
                true
            }

            else -> {
                // 带超时的等待
                try {
                    // TimeoutCancellationException extends CancellationException, so it is caught
                    // first and becomes false, while other cancellation of the caller is rethrown.
                    withTimeout(timeoutMs) {
                        _taskNotificationChannel.receive()
                    }
                    true
                } catch (e: TimeoutCancellationException) {
                    false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    false
                }
            }
        }
    }
}
