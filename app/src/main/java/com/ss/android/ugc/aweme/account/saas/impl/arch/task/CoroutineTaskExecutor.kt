/*
 * Runs SuspendTask objects on coroutines, either directly or through a QequeTaskPool that a single
 * polling loop drains. A queued submit adds the task to the pool and calls startLoop; the loop
 * waits on the pool, takes every ready item and launches executePoolTask for each. executePoolTask
 * runs the task through executeSuspendTask and hands the result back to the pool by task name.
 * Immediate submits skip the pool and complete their own TaskFuture. The loop and submit share the
 * scope and the _isRunning flag, and the loop stops itself after an idle period.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.task

import com.ss.android.ugc.aweme.account.saas.api.task.bean.SuspendTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskContext
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskFuture
import com.ss.android.ugc.aweme.account.saas.api.task.bean.toDispatcher
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class CoroutineTaskExecutor(
    val pool: QequeTaskPool,
    override val dIContainer: DIContainer?
) : IAccountComponentProvider {

    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling the loop or sibling tasks;
     * each task then switches to its own dispatcher in executeSuspendTask.
     */
    private val scope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    /**
     * Looked up again on each access; it is null when the container or cache entry is missing or
     * of another type, and then every log call is skipped.
     */
    val hostDepend: IHostDependCollection?
        get() = dIContainer?.apiCache?.get(IHostDependCollection::class.java) as? IHostDependCollection
    val logger: ILog? get() = hostDepend?.logDepend

    /**
     * While true, startLoop launches no second loop; it is cleared only when the loop ends.
     */
    val _isRunning by lazy {
        AtomicBoolean(false)
    }

    /**
     * Reached only through startLoop, which has already set the flag; the 3000 ms waits let the
     * loop re-check cancellation, the flag and idle time regularly.
     */
    private fun start() {
        _isRunning.set(true)

        scope.launch {
            val idleTimeoutMs = 30_000L

            logger?.log("loop started", LOG_TAG, true)
            var lastActiveTime = System.currentTimeMillis()

            while (isActive && _isRunning.get()) {
                try {
                    val hasTask = pool.waitForTask(3000)
                    logger?.log("loop waked, hasTask: $hasTask", LOG_TAG, true)
                    // The wait can block for up to 3 s, so cancellation or a cleared flag is
                    // checked again before any task is taken.
                    if (!isActive || !_isRunning.get()) break

                    if (hasTask) {
                        // Drains all ready items before waiting again; each runs in its own child
                        // coroutine, so a slow task does not hold up the loop.
                        do {
                            val item = pool.takeNextTask()
                            if (item != null) {
                                lastActiveTime = System.currentTimeMillis()
                                launch { executePoolTask(item) }
                            }
                        } while (item != null && isActive && _isRunning.get())
                    } else {
                        // Stop the loop once no task has arrived for the idle timeout
                        val idle = System.currentTimeMillis() - lastActiveTime
                        // Idle time counts from the last task taken, checked only after an empty
                        // 3000 ms wait, so the loop stops somewhere between 30 s and about 33 s
                        // after the last task, once none is running (a queued task may wait
                        // for a running one of the same name).
                        if (idle >= idleTimeoutMs && pool.getRunningTaskCount() == 0) {
                            logger?.log("Idle for ${idle}ms, shutting down", LOG_TAG, true)
                            break
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation ends the loop, while any other exception is only logged and
                    // polling goes on.
                    break
                } catch (e: Exception) {
                    logger?.log("loop error: ${e.message}", LOG_TAG, true)
                }
            }

            // Cleared before the final take, so a submit arriving after this point starts a new
            // loop through startLoop itself.
            _isRunning.set(false)
            logger?.log("loop stopped", LOG_TAG, true)
            // A task queued while the loop was stopping is picked up here and the loop restarted.
            val pending = pool.takeNextTask()
            if (pending != null) {
                launch { executePoolTask(pending) }
                // Relaunches only if no concurrent submit has already won the compareAndSet.
                startLoop()
            }
        }
    }

    private fun startLoop() {
        // compareAndSet makes concurrent submits launch at most one loop.
        if (_isRunning.compareAndSet(false, true)) {
            logger?.log("startLoop", LOG_TAG, true)
            start()
        }
    }

    fun cancelAll() {
        pool.clear()
        logger?.log("All tasks cancelled", LOG_TAG, true)
    }

    fun cancelTask(taskName: String): Boolean {
        return pool.cancelTask(taskName)
    }

    fun isTaskRunning(taskName: String): Boolean {
        return pool.isTaskRunning(taskName)
    }

    fun <T> SuspendTask<T>.trackTaskStart() {
        logger?.log("Task started: $name", LOG_TAG, true)
    }

    private fun <T> SuspendTask<T>.trackTaskSuccess() {
        logger?.log("Task succeeded: $name", LOG_TAG, true)
    }

    private fun <T> SuspendTask<T>.trackTaskError(error: Throwable) {
        logger?.log("Task failed: $name,error=$error", LOG_TAG, true)
    }

    private fun <T> SuspendTask<T>.trackTaskTimeout() {
        logger?.log("Task timeout: $name", LOG_TAG, true)
    }

    private fun <T> SuspendTask<T>.trackTaskCancelled() {
        logger?.log("Task cancelled: $name", LOG_TAG, true)
    }

    /**
     * The result goes back to the pool under task.name rather than being returned.
     */
    suspend fun <T> executePoolTask(poolItem: TaskPoolItem<T>) {
        logger?.log("Executing task: ${poolItem.task.name}", LOG_TAG, true)
        @Suppress("UNCHECKED_CAST")
        val task = poolItem.task as SuspendTask<T>
        val context = poolItem.context

        val result = executeSuspendTask(task, context)
        pool.completeTask(task.name, result)
    }

    /**
     * Each task runs immediately and is awaited before the next, so tasks run one at a time in
     * list order, bypassing the pool; results keep that order.
     */
    suspend fun <T> executeSequentially(
        tasks: List<SuspendTask<T>>,
        context: TaskContext?
    ): List<TaskResult<T>> {
        logger?.log("Executing ${tasks.size} tasks sequentially", LOG_TAG, true)
        val results = mutableListOf<TaskResult<T>>()
        for (task in tasks) {
            val future = submit(task, true, context)
            val result = future.await()
            results.add(result)
        }
        return results
    }

    /**
     * timeoutMillis of zero or less means no limit; 500 cancels the body after 500 ms. Exceptions
     * become a TaskResult instead of being rethrown, and the task's own status is set to match.
     */
    suspend fun <T> executeSuspendTask(
        task: SuspendTask<T>,
        context: TaskContext?,
    ): TaskResult<T> {
        return try {
            val result = withContext(task.executionThread.toDispatcher()) {
                logger?.log("current thread is ${Thread.currentThread().name}", LOG_TAG, true)

                task.trackTaskStart()
                if (task.timeoutMillis <= 0) {
                    task.executeSuspend(context)
                } else {
                    withTimeout(task.timeoutMillis) {
                        task.executeSuspend(context)
                    }
                }
            }

            // A null return counts as failure, so a successful result is never null.
            if (result != null) {
                task.setSuccess()
                task.trackTaskSuccess()
                TaskResult.Success(result)
            } else {
                val e = Exception("Suspend task ${task.name} return null")
                task.setFailed(e)
                task.trackTaskError(e)
                TaskResult.Error(e)
            }
        } catch (e: TimeoutCancellationException) {
            task.setTimeout()
            task.trackTaskTimeout()
            TaskResult.Timeout("Suspend task ${task.name} timeout")
        } catch (e: CancellationException) {
            task.setCancelled()
            task.trackTaskCancelled()
            TaskResult.Cancelled
        } catch (e: Exception) {
            task.setFailed(e)
            task.trackTaskError(e)
            TaskResult.Error(e)
        }
    }

    /**
     * Queues every task through submit and fires callback once, after the last future completes;
     * results are in completion order, not list order.
     */
    fun <T> submitAll(
        tasks: List<SuspendTask<T>>,
        context: TaskContext? = null,
        callback: ((List<Pair<SuspendTask<T>, TaskResult<T>>>) -> Unit)? = null
    ): List<TaskFuture<T>> {
        logger?.log("Submitting ${tasks.size} tasks with batch callback", LOG_TAG, true)
        val futures = tasks.map { task ->
            submit(task, context = context)
        }
        val results = mutableListOf<Pair<SuspendTask<T>, TaskResult<T>>>()
        // With three tasks the third completion brings the count to 3 and invokes callback; with
        // an empty list the count is never incremented, so callback is never called.
        val completedCount = AtomicInteger(0)
        futures.forEachIndexed { index, future ->
            future.addCallback { result ->
                synchronized(results) {
                    // Callbacks can run concurrently, so additions to the shared list are
                    // synchronized.
                    results.add(tasks[index] to result)
                }
                if (completedCount.incrementAndGet() == tasks.size) {
                    // The callback receives the same mutable list the callbacks filled.
                    callback?.invoke(results)
                }
            }
        }
        return futures
    }

    fun <T> submit(
        task: SuspendTask<T>,
        immediate: Boolean = false,
        context: TaskContext? = null,
        callback: ((TaskResult<T>) -> Unit)? = null
    ): TaskFuture<T> {
        logger?.log("Submitting task: ${task.name}，immediate: $immediate", LOG_TAG, true)
        // Immediate tasks run at once on the scope, outside the pool and its loop, so the pool
        // does not track them by name.
        if (immediate) {
            val future = TaskFuture<T>()
            // The callback is attached before the task is launched.
            callback?.let {
                future.addCallback(callback)
            }
            scope.launch {
                val result = executeSuspendTask(task, context)
                future.complete(result)
            }
            return future
        }
        // The loop is started after the task is queued, so a stopped loop is relaunched to pick
        // the task up.
        return pool.addTask(task, context).apply {
            callback?.let {
                addCallback(callback)
            }
            startLoop()
        }

    }


    companion object {
        private const val LOG_TAG = "CoroutineTaskExecutor"
    }
}
