/*
 * Runs account tasks through a lazily built coroutine executor and keeps an optional cache of
 * their futures, keyed only by task name. Single-task calls wrap the task with wrapSuspendTask.
 * Submit then reuses a cached future, starts a new one, or restarts the task and forwards its
 * result to the old future. Execute is the suspending form, and the batch methods bypass the
 * cache.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch.task

import com.ss.android.ugc.aweme.account.saas.api.task.ITaskService
import com.ss.android.ugc.aweme.account.saas.api.task.bean.AbstractTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.ExecutionThread
import com.ss.android.ugc.aweme.account.saas.api.task.bean.SuspendTask
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskContext
import com.ss.android.ugc.aweme.account.saas.api.task.bean.TaskFuture
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IHostDependCollection
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.ILog
import java.util.concurrent.ConcurrentHashMap

class TaskServiceImpl(override val dIContainer: DIContainer?): ITaskService, IAccountComponentProvider {
    /**
     * Keyed by task name; written only when cacheResult is true and cleared by remove.
     */
    val taskFutureMap = ConcurrentHashMap<String, TaskFuture<*>>()
    private val executor by lazy { CoroutineTaskExecutor(QequeTaskPool(dIContainer), dIContainer) }
    val hostDepend: IHostDependCollection? by HostDependDelegate(this)
    /**
     * Re-resolved on each access through the delegate, so it is null while no host collection is
     * registered.
     */
    val logger: ILog? get() = hostDepend?.logDepend

    override fun onLoaded() {
        super<ITaskService>.onLoaded()
    }

    private fun isTaskInCache(taskName: String) = taskFutureMap[taskName] != null

    override fun remove(taskName: String) {
        // Cancellation is requested even when nothing is cached; the cached future is then
        // dropped, so later useCache calls submit anew.
        executor.cancelTask(taskName)
        if (isTaskInCache(taskName)) {
            taskFutureMap.remove(taskName)
        }
    }

    private fun <T> shouldSubmitImmediate(task: AbstractTask<T>, immediate: Boolean): Boolean {
        // True only for an immediate request whose name is not running and whose cached future is
        // absent or unfinished; e.g. immediate=true, not running, isDone()=false gives true.
        return immediate && !executor.isTaskRunning(task.name) && (taskFutureMap[task.name] as? TaskFuture<*>)?.isDone() != true
    }

    override fun <T> submitAll(tasks: List<AbstractTask<T>>, context: TaskContext?): List<TaskFuture<T>> {
        return executor.submitAll(tasks.map { it.wrapSuspendTask() }, context)
    }

    override suspend fun executeAll(tasks: List<AbstractTask<*>>, context: TaskContext?): List<TaskResult<*>> {
        // Runs in order through the executor and returns per-task results; the future cache is
        // neither read nor written.
        return executor.executeSequentially(tasks.map { it.wrapSuspendTask() }, context)
    }

    override suspend fun <T> execute(task: AbstractTask<T>, cacheResult: Boolean, useCache: Boolean, context: TaskContext?): TaskResult<T> {
        logger?.log("Task ${task.name} execute", LOG_TAG, true)
        // Always submits with immediate true and suspends until the future completes.
        return submit(task.wrapSuspendTask(), cacheResult, useCache, true, context).await()
    }

    override fun <T> submit(task: AbstractTask<T>, cacheResult: Boolean, useCache: Boolean, immediate: Boolean, context: TaskContext?): TaskFuture<T> {
        return if (useCache && isTaskInCache(task.name)) {
            logger?.log("Task ${task.name} use cache result", LOG_TAG, true)
            val shouldSubmitImmediate = shouldSubmitImmediate(task, immediate)
            val taskFuture = if (shouldSubmitImmediate) {
                // 缓存中已存在该 TaskFuture 却又调用 submit 且 immediate 为 true 时，将该 TaskFuture 复制并从头执行
                logger?.log("Task ${task.name} is running, return cached future", LOG_TAG, true)
                // The old future is kept so callers already holding it receive each result of the
                // fresh run through the callback below.
                val future1: TaskFuture<T>? = taskFutureMap[task.name] as? TaskFuture<T>
                remove(task.name)
                val future2 = executor.submit(task.wrapSuspendTask(), true, context)
                future2.addCallback {
                    future1?.complete(it)
                }
                future2
            } else ((taskFutureMap[task.name] as? TaskFuture<T>) ?: executor.submit(task.wrapSuspendTask(), true, context))
            if (cacheResult) {
                logger?.log("Task ${task.name} cache result", LOG_TAG, true)
                taskFutureMap[task.name] = taskFuture
            }
            taskFuture
        } else {
            logger?.log("Task ${task.name} not use cache result", LOG_TAG, true)
            // Here immediate is passed through unchanged, unlike the cache branch, which always
            // submits with true.
            val taskFuture = executor.submit(task.wrapSuspendTask(), immediate, context)
            if (cacheResult) {
                logger?.log("Task ${task.name} cache result", LOG_TAG, true)
                taskFutureMap[task.name] = taskFuture
            }
            taskFuture
        }
    }

    /**
     * Same caching rules as submit; a null callBack makes it fire-and-forget.
     */
    override fun <T> submit(task: AbstractTask<T>, cacheResult: Boolean, useCache: Boolean, immediate: Boolean, context: TaskContext?, callBack: ((TaskResult<T>) -> Unit)?) {
        val future = submit(task, cacheResult, useCache, immediate, context)
        callBack?.let { future.addCallback(it) }
    }

    companion object {
        private const val LOG_TAG = "AccountSaasTaskService"
    }
}

/**
 * Returns the task itself if it is already a SuspendTask; otherwise an adapter whose getters read
 * the original on each access and whose execute delegates directly.
 */
fun <T> AbstractTask<T>.wrapSuspendTask(): SuspendTask<T> {
    return this as? SuspendTask<T> ?: object : SuspendTask<T>() {
        override val executionThread: ExecutionThread get() {
            return this@wrapSuspendTask.executionThread
        }

        override val name: String get() {
            return this@wrapSuspendTask.name
        }

        override val timeoutMillis: Long get() {
            return this@wrapSuspendTask.timeoutMillis
        }

        override fun execute(context: TaskContext?): T {
            return this@wrapSuspendTask.execute(context)
        }
    }
}
